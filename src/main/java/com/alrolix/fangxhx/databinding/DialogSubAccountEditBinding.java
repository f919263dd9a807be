/*
 * Declares the typed view holder for the dialog_sub_account_edit layout, exposing one EditText and
 * five TextViews as final fields. The static factories call ViewDataBinding: inflateInternal
 * inflates the layout by id, and bind attaches to a view already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil's default component before delegating.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class DialogSubAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoSelect;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  /**
   * The concrete subclass passes the six views in this exact order, so reordering these parameters
   * means reordering its casts too.
   */
  protected DialogSubAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnter, TextView tvClose, TextView tvName, TextView tvNoSelect, TextView tvOk, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnter = etEnter;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvNoSelect = tvNoSelect;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static DialogSubAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSubAccountEditBinding>inflateInternal(inflater, R.layout.dialog_sub_account_edit, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSubAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root without parent layout params.
    return ViewDataBinding.<DialogSubAccountEditBinding>inflateInternal(inflater, R.layout.dialog_sub_account_edit, null, false, component);
  }

  @NonNull
  public static DialogSubAccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class the runtime builds, which is what makes the cast
    // hold for a view from this layout.
    return (DialogSubAccountEditBinding)bind(component, view, R.layout.dialog_sub_account_edit);
  }
}
