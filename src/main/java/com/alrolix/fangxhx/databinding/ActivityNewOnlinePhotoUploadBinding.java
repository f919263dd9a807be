/*
 * Holds the views of the activity_new_online_photo_upload layout: the included toolbar binding, a
 * RecyclerView and a Switch. It creates them by inflating that layout or by binding to an existing
 * view. Each inflate overload reaches ViewDataBinding.inflateInternal, and the two-argument bind
 * reaches the inherited bind with that layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * constructor, which only stores them.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;

public abstract class ActivityNewOnlinePhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Switch switchThree;

  /**
   * Stores the views in parameter order; _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected ActivityNewOnlinePhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, RecyclerView rvData, Switch switchThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rvData = rvData;
    this.switchThree = switchThree;
  }

  /**
   * When attachToRoot is true the inflated layout joins root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNewOnlinePhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOnlinePhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOnlinePhotoUploadBinding>inflateInternal(inflater, R.layout.activity_new_online_photo_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityNewOnlinePhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOnlinePhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOnlinePhotoUploadBinding>inflateInternal(inflater, R.layout.activity_new_online_photo_upload, null, false, component);
  }

  /**
   * Expects a view inflated from activity_new_online_photo_upload. The overload below casts the
   * inherited bind's general result to this type.
   */
  public static ActivityNewOnlinePhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOnlinePhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewOnlinePhotoUploadBinding)bind(component, view, R.layout.activity_new_online_photo_upload);
  }
}
