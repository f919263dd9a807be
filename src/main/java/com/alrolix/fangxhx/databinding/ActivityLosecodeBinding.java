package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityLosecodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivEyes1;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText tvPass;

  @NonNull
  public final EditText tvPass1;

  @NonNull
  public final EditText tvPhone;

  protected ActivityLosecodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, ImageView ivEyes, ImageView ivEyes1, EditText tvCode, TextView tvGetCode, TextView tvLogin, EditText tvPass, EditText tvPass1, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivEyes = ivEyes;
    this.ivEyes1 = ivEyes1;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPass = tvPass;
    this.tvPass1 = tvPass1;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityLosecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLosecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLosecodeBinding>inflateInternal(inflater, R.layout.activity_losecode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLosecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLosecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLosecodeBinding>inflateInternal(inflater, R.layout.activity_losecode, null, false, component);
  }

  public static ActivityLosecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLosecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLosecodeBinding)bind(component, view, R.layout.activity_losecode);
  }
}
