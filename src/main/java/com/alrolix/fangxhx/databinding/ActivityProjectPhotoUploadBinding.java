/*
 * Declares typed handles to the photo-upload layout and the static ways to create them. One
 * handle, common, is the binding of an included toolbar layout, and the other three are views. The
 * inflate overloads inflate R.layout.activity_project_photo_upload through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads without a component
 * use DataBindingUtil's default component. A subclass sets all four final fields once through the
 * protected constructor.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;

public abstract class ActivityProjectPhotoUploadBinding extends ViewDataBinding {
  /**
   * common is a nested binding, not a view. The subclass forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvSelect;

  /**
   * Arguments arrive in the subclass's order: toolbar binding from slot 1, then slots 2, 4 and 3.
   */
  protected ActivityProjectPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, LinearLayout llSelect, RecyclerView rvData, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.llSelect = llSelect;
    this.rvData = rvData;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityProjectPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityProjectPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_project_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityProjectPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_project_photo_upload, null, false, component);
  }

  public static ActivityProjectPhotoUploadBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can resolve the binding for the view.
    return (ActivityProjectPhotoUploadBinding)bind(component, view, R.layout.activity_project_photo_upload);
  }
}
