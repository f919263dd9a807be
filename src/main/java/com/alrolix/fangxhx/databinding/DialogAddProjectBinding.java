/*
 * Typed handle for the dialog_add_project layout, exposing one EditText and two TextViews as final
 * fields. An instance comes from inflating the layout or from binding an existing root view of it.
 * The overloads without a component supply DataBindingUtil's default and delegate to deprecated
 * variants, which hand the layout id to ViewDataBinding. A concrete subclass looks up the three
 * views and passes them to the protected constructor.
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

public abstract class DialogAddProjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Subclass-only constructor; _localFieldCount tells the base class how many observed fields
   * exist, and the three views are kept for the binding's life.
   */
  protected DialogAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnter, TextView tvClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnter = etEnter;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogAddProjectBinding>inflateInternal(inflater, R.layout.dialog_add_project, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means nothing is attached, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<DialogAddProjectBinding>inflateInternal(inflater, R.layout.dialog_add_project, null, false, component);
  }

  @NonNull
  public static DialogAddProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_add_project layout.
    return (DialogAddProjectBinding)bind(component, view, R.layout.dialog_add_project);
  }
}
