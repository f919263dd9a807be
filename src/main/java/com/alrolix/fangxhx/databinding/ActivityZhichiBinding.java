/*
 * Declares typed handles for the views of the activity_zhichi layout and the static factories that
 * produce a binding for it. Every inflate and bind overload ends up in the data-binding runtime
 * with R.layout.activity_zhichi, and the runtime builds the concrete subclass
 * ActivityZhichiBindingImpl, which fills these fields. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so a caller normally needs only an inflater or an
 * already inflated view.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ActivityZhichiBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass registers it as
   * a contained binding so that invalidation and execution reach it too.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionState;

  /**
   * Only the subclass calls this, handing over views it has already located in the inflated tree;
   * _localFieldCount is the number of observed local fields the base class keeps listeners for.
   */
  protected ActivityZhichiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding common, ConstraintLayout itemView, ImageView ivQr,
      LinearLayout llVersion, TextView tvCall, TextView tvSave, TextView tvVersion,
      TextView tvVersionState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.ivQr = ivQr;
    this.llVersion = llVersion;
    this.tvCall = tvCall;
    this.tvSave = tvSave;
    this.tvVersion = tvVersion;
    this.tvVersionState = tvVersionState;
  }

  @NonNull
  public static ActivityZhichiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater: when true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhichiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhichiBinding>inflateInternal(inflater, R.layout.activity_zhichi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhichiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhichiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZhichiBinding>inflateInternal(inflater, R.layout.activity_zhichi, null, false, component);
  }

  public static ActivityZhichiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhichiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_zhichi layout, because the runtime chooses
    // the binding class from that layout id.
    return (ActivityZhichiBinding)bind(component, view, R.layout.activity_zhichi);
  }
}
