package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityMineMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayIn;

  protected ActivityMineMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, TextView tvMoney, TextView tvPayIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.tvMoney = tvMoney;
    this.tvPayIn = tvPayIn;
  }

  @NonNull
  public static ActivityMineMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineMoneyBinding>inflateInternal(inflater, R.layout.activity_mine_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineMoneyBinding>inflateInternal(inflater, R.layout.activity_mine_money, null, false, component);
  }

  public static ActivityMineMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineMoneyBinding)bind(component, view, R.layout.activity_mine_money);
  }
}
