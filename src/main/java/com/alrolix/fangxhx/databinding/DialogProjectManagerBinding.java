/*
 * Declares the typed view holder for the dialog_project_manager layout, exposing its three
 * TextViews as final fields for callers to wire up. Every static factory ends in ViewDataBinding,
 * either inflating the layout with inflateInternal or binding a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass builds the instance and supplies the views in the constructor's parameter order.
 */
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

public abstract class DialogProjectManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  /**
   * The local field count tells the runtime how many observable fields to track; the subclass
   * passes 0.
   */
  protected DialogProjectManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange, TextView tvClose, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogProjectManagerBinding>inflateInternal(inflater, R.layout.dialog_project_manager, parent, attachToParent, component);
  }

  @NonNull
  public static DialogProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view, with no parent layout params
    // applied to the root.
    return ViewDataBinding.<DialogProjectManagerBinding>inflateInternal(inflater, R.layout.dialog_project_manager, null, false, component);
  }

  @NonNull
  public static DialogProjectManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProjectManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_project_manager layout; the cast relies on the runtime
    // returning the binding class registered for that layout id.
    return (DialogProjectManagerBinding)bind(component, view, R.layout.dialog_project_manager);
  }
}
