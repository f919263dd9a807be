/*
 * Declares the typed view holder for the dialog_share layout, exposing two LinearLayouts as final
 * fields. The inflate factories call ViewDataBinding.inflateInternal with that layout id, and the
 * bind factories wrap an existing view. Overloads without a component forward DataBindingUtil's
 * default component. The concrete subclass constructs the instance.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * The subclass passes slots in this parameter order, llPyq before llWechat.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPyq, LinearLayout llWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPyq = llPyq;
    this.llWechat = llWechat;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload, which is marked deprecated, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_share layout; the layout id selects the
    // binding class the cast expects.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
