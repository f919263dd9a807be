/*
 * Holds the views of the activity_new_project_upload layout: the included toolbar binding, two
 * RecyclerViews, a Switch and an EditText. It creates them by inflating that layout or by binding
 * to a view that already contains it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and the two-argument bind ends in the inherited bind with that
 * layout id. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a subclass has already resolved.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;

public abstract class ActivityNewProjectUploadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final Switch switchThree;

  /**
   * Declared as an EditText, so its content is editable input and not only display text.
   */
  @NonNull
  public final EditText tvName;

  /**
   * rvData and rvData1 share a type, so swapping those two arguments compiles but crosses the
   * fields. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityNewProjectUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, RecyclerView rvData, RecyclerView rvData1, Switch switchThree, EditText tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rvData = rvData;
    this.rvData1 = rvData1;
    this.switchThree = switchThree;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNewProjectUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProjectUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewProjectUploadBinding>inflateInternal(inflater, R.layout.activity_new_project_upload, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityNewProjectUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProjectUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewProjectUploadBinding>inflateInternal(inflater, R.layout.activity_new_project_upload, null, false, component);
  }

  /**
   * Expects a view inflated from activity_new_project_upload. The overload below casts the
   * inherited bind's general result to this type.
   */
  public static ActivityNewProjectUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProjectUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewProjectUploadBinding)bind(component, view, R.layout.activity_new_project_upload);
  }
}
