/*
 * Holds the sort layout's two handles, the included toolbar's binding and a RecyclerView, plus the
 * static ways to get them. The inflate overloads inflate R.layout.activity_sort through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads lacking a component pass DataBindingUtil's default component. A subclass sets both
 * final fields once through the protected constructor.
 */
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

public abstract class ActivitySortBinding extends ViewDataBinding {
  /**
   * common is a nested binding rather than a view. The subclass forwards invalidation and
   * execution to it.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The subclass passes the toolbar from slot 1 and rvData from slot 2.
   */
  protected ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, null, false, component);
  }

  public static ActivitySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can resolve the binding.
    return (ActivitySortBinding)bind(component, view, R.layout.activity_sort);
  }
}
