/*
 * Holds the typed handles for the activity_pay_result layout: the included toolbar binding and a
 * detail TextView, both final and set once through the protected constructor. The static inflate
 * and bind methods are the entry points. The short overloads supply the default
 * DataBindingComponent and delegate to the deprecated ones, which call into ViewDataBinding with
 * this layout id and return the concrete subclass cast to this type.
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

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final TextView tvDetail;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its per-field listener
   * slots by it.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_pay_result; the cast assumes the view belongs to
    // that layout.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
