/*
 * Abstract binding that exposes each view with an id in the activity_photos layout, plus the
 * included toolbar's binding, as public final fields. The static inflate and bind methods hand
 * R.layout.activity_photos to the data binding library, which returns the concrete binding for
 * that layout. ActivityPhotosBindingImpl builds one from a root view and passes the found views
 * into the protected constructor here, in its fixed parameter order.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Holds the included toolbar's own binding, not a view. The toolbar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  /**
   * The root container of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivListAdd;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final ImageView ivZuo;

  @NonNull
  public final ConstraintLayout llAdd;

  @NonNull
  public final ConstraintLayout llAddPic;

  @NonNull
  public final ConstraintLayout llAddProject;

  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final ConstraintLayout llProject;

  @NonNull
  public final ConstraintLayout llZuo;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvZuo;

  /**
   * Parameters follow field-name order, and the subclass passes its casts in exactly this order,
   * so reordering them here silently swaps views of the same type. _localFieldCount sizes the
   * table of observed fields in ViewDataBinding.
   */
  protected ActivityPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, LayoutToolbarBinding common, ConstraintLayout itemView,
      ImageView iv1, ImageView iv2, ImageView ivClose, ImageView ivImg, ImageView ivListAdd,
      ImageView ivProject, ImageView ivZuo, ConstraintLayout llAdd, ConstraintLayout llAddPic,
      ConstraintLayout llAddProject, ConstraintLayout llMenu, ConstraintLayout llProject,
      ConstraintLayout llZuo, RecyclerView rvData, RecyclerView rvData1,
      SmartRefreshLayout srfMine, TextView tvProject, TextView tvZuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.common = common;
    this.itemView = itemView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivListAdd = ivListAdd;
    this.ivProject = ivProject;
    this.ivZuo = ivZuo;
    this.llAdd = llAdd;
    this.llAddPic = llAddPic;
    this.llAddProject = llAddProject;
    this.llMenu = llMenu;
    this.llProject = llProject;
    this.llZuo = llZuo;
    this.rvData = rvData;
    this.rvData1 = rvData1;
    this.srfMine = srfMine;
    this.tvProject = tvProject;
    this.tvZuo = tvZuo;
  }

  /**
   * Same as the four-argument form, using the library's default binding component.
   */
  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_photos and builds its binding in one step. The component supplies
    // binding adapters and may be null.
    return ViewDataBinding.<ActivityPhotosBinding>inflateInternal(inflater, R.layout.activity_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and it gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPhotosBinding>inflateInternal(inflater, R.layout.activity_photos, null, false, component);
  }

  public static ActivityPhotosBinding bind(@NonNull View view) {
    // For a view that is already inflated from activity_photos, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_photos, since bind builds the binding
    // for that layout id.
    return (ActivityPhotosBinding)bind(component, view, R.layout.activity_photos);
  }
}
