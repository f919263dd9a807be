package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineSubAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srfMine;

  protected ActivityMineSubAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, RecyclerView rvData, SmartRefreshLayout srfMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rvData = rvData;
    this.srfMine = srfMine;
  }

  @NonNull
  public static ActivityMineSubAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSubAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSubAccountManagerBinding>inflateInternal(inflater, R.layout.activity_mine_sub_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSubAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSubAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSubAccountManagerBinding>inflateInternal(inflater, R.layout.activity_mine_sub_account_manager, null, false, component);
  }

  public static ActivityMineSubAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSubAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSubAccountManagerBinding)bind(component, view, R.layout.activity_mine_sub_account_manager);
  }
}
