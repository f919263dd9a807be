/*
 * Holds typed references to the widgets of the project-upload screen and creates instances of that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_project_upload. Each bind overload ends in the static ViewDataBinding.bind
 * with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor fills every final field once, from a
 * subclass that has already located the views, so callers read widgets directly instead of looking
 * them up by id.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.fangxhx.R;
import com.alrolix.fangxhx.view.LabelsView;

public abstract class ActivityProjectUploadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LabelsView labelView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSelect;

  /**
   * A subclass must pass the views in exactly this parameter order. Several parameters share a
   * type (three LinearLayouts, two RadioButtons, two RecyclerViews), so a swap would still compile
   * but wire the wrong widget to a field.
   */
  protected ActivityProjectUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding common, ConstraintLayout itemView, LabelsView labelView,
      LinearLayout llLabel, LinearLayout llName, LinearLayout llSelect, RadioButton rb0,
      RadioButton rb1, RecyclerView rvData, RecyclerView rvData1, EditText tvName,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.labelView = labelView;
    this.llLabel = llLabel;
    this.llName = llName;
    this.llSelect = llSelect;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rvData = rvData;
    this.rvData1 = rvData1;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityProjectUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the component overload, so the default
    // component is chosen in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout parameters, and it becomes the parent of
    // the inflated tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library hand back the binding already typed for this
    // layout.
    return ViewDataBinding.<ActivityProjectUploadBinding>inflateInternal(inflater, R.layout.activity_project_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectUploadBinding>inflateInternal(inflater, R.layout.activity_project_upload, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it wraps existing views and creates none.
   */
  public static ActivityProjectUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so the result is cast to
    // this class.
    return (ActivityProjectUploadBinding)bind(component, view, R.layout.activity_project_upload);
  }
}
