package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeProjectsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ImageView ivListAdd;

  @NonNull
  public final ImageView ivRollBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final TextView tvDir;

  protected ActivityHomeProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, ImageView ivListAdd, ImageView ivRollBack, RecyclerView rvData, SmartRefreshLayout srfMine, TextView tvDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivListAdd = ivListAdd;
    this.ivRollBack = ivRollBack;
    this.rvData = rvData;
    this.srfMine = srfMine;
    this.tvDir = tvDir;
  }

  @NonNull
  public static ActivityHomeProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeProjectsBinding>inflateInternal(inflater, R.layout.activity_home_projects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeProjectsBinding>inflateInternal(inflater, R.layout.activity_home_projects, null, false, component);
  }

  public static ActivityHomeProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeProjectsBinding)bind(component, view, R.layout.activity_home_projects);
  }
}
