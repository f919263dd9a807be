package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityMineChangeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText tvPass;

  @NonNull
  public final TextView tvPhone;

  protected ActivityMineChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, EditText tvCode, TextView tvGetCode, TextView tvLogin, EditText tvPass, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityMineChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineChangeBinding>inflateInternal(inflater, R.layout.activity_mine_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineChangeBinding>inflateInternal(inflater, R.layout.activity_mine_change, null, false, component);
  }

  public static ActivityMineChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineChangeBinding)bind(component, view, R.layout.activity_mine_change);
  }
}
