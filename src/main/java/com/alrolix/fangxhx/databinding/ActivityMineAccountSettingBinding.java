package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityMineAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llWchat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  protected ActivityMineAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, LinearLayout llMobile, LinearLayout llWchat, TextView tvPhone, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.llMobile = llMobile;
    this.llWchat = llWchat;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityMineAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountSettingBinding>inflateInternal(inflater, R.layout.activity_mine_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountSettingBinding>inflateInternal(inflater, R.layout.activity_mine_account_setting, null, false, component);
  }

  public static ActivityMineAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountSettingBinding)bind(component, view, R.layout.activity_mine_account_setting);
  }
}
