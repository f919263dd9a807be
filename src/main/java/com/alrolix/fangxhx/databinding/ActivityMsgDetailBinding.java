/*
 * Holds the views of the activity_msg_detail layout: the included toolbar binding and two text
 * views for content and time. It creates them by inflating activity_msg_detail or by binding to an
 * existing view. Every inflate overload reaches ViewDataBinding.inflateInternal, and the
 * two-argument bind reaches the inherited bind with that layout id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * constructor.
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

public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * tvContent and tvTime are both TextView, so swapping the two arguments compiles but crosses the
   * fields.
   */
  protected ActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, R.layout.activity_msg_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, R.layout.activity_msg_detail, null, false, component);
  }

  /**
   * Expects a view inflated from activity_msg_detail. The overload below casts the inherited
   * bind's result to this type.
   */
  public static ActivityMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgDetailBinding)bind(component, view, R.layout.activity_msg_detail);
  }
}
