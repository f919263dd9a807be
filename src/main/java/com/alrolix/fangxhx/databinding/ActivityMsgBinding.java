/*
 * Holds the views of the activity_msg layout: the included toolbar binding, a swipe-menu list and
 * a refresh layout. It creates them by inflating activity_msg or by binding to an existing view.
 * Each inflate overload reaches ViewDataBinding.inflateInternal, and the two-argument bind reaches
 * the inherited bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * constructor.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final SwipeMenuRecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srfMine;

  /**
   * Stores the views exactly as given. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, SwipeMenuRecyclerView rvData, SmartRefreshLayout srfMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rvData = rvData;
    this.srfMine = srfMine;
  }

  /**
   * When attachToRoot is true the result is added to root; when it is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  /**
   * Expects a view inflated from activity_msg. The overload below casts the inherited bind's
   * general result to this type.
   */
  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
