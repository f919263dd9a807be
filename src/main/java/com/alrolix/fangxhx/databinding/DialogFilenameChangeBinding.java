/*
 * Typed handle for the dialog_filename_change layout, holding its EditText and two TextViews in
 * final fields. Instances come from inflating the layout or from binding a view already inflated
 * from it. The short overloads add DataBindingUtil's default component and call deprecated
 * variants, which pass the layout id to ViewDataBinding. The concrete subclass maps the views and
 * hands them to the protected constructor.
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

public abstract class DialogFilenameChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Only a subclass calls this after mapping; _localFieldCount is the number of fields it
   * observes, and the views are set once here.
   */
  protected DialogFilenameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnter, TextView tvClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnter = etEnter;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogFilenameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilenameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFilenameChangeBinding>inflateInternal(inflater, R.layout.dialog_filename_change, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFilenameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilenameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the caller to add the root view
    // to a container.
    return ViewDataBinding.<DialogFilenameChangeBinding>inflateInternal(inflater, R.layout.dialog_filename_change, null, false, component);
  }

  @NonNull
  public static DialogFilenameChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilenameChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must be the root of a
    // dialog_filename_change layout.
    return (DialogFilenameChangeBinding)bind(component, view, R.layout.dialog_filename_change);
  }
}
