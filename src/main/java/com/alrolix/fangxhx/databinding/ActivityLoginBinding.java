package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassword1Index;

  @NonNull
  public final TextView tvPasswordIndex;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWechat;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, CheckBox check, TextView checkText, EditText etPassword, EditText etPassword1, EditText etPhone, ImageView ivEyes, RadioButton rb0, RadioButton rb1, RadioGroup rg, TextView tvCodeLogin, TextView tvFind, TextView tvGetCode, TextView tvLogin, TextView tvPassword1Index, TextView tvPasswordIndex, TextView tvPasswordLogin, TextView tvRegister, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.check = check;
    this.checkText = checkText;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.etPhone = etPhone;
    this.ivEyes = ivEyes;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rg = rg;
    this.tvCodeLogin = tvCodeLogin;
    this.tvFind = tvFind;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPassword1Index = tvPassword1Index;
    this.tvPasswordIndex = tvPasswordIndex;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
