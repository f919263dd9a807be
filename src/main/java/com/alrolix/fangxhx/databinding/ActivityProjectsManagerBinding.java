/*
 * Exposes typed references to the widgets of the projects-manager screen and creates instances of
 * that layout. It holds two RecyclerViews, image and text views, and ConstraintLayout containers,
 * together with the binding of an included toolbar layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_projects_manager, and each bind overload
 * ends in the static ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets every final field once, from a
 * subclass that has already found the views.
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

public abstract class ActivityProjectsManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LayoutToolbarBinding common;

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
  public final TextView tvProject;

  @NonNull
  public final TextView tvZuo;

  /**
   * Parameters follow the alphabetical field order. With seven ImageViews and eight
   * ConstraintLayouts sharing types, an out-of-order call from a subclass would compile and still
   * bind the wrong widgets.
   */
  protected ActivityProjectsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottom, LayoutToolbarBinding common,
      ConstraintLayout itemView, ImageView iv1, ImageView iv2, ImageView ivClose, ImageView ivImg,
      ImageView ivListAdd, ImageView ivProject, ImageView ivZuo, ConstraintLayout llAdd,
      ConstraintLayout llAddPic, ConstraintLayout llAddProject, ConstraintLayout llMenu,
      ConstraintLayout llProject, ConstraintLayout llZuo, RecyclerView rvData,
      RecyclerView rvData1, TextView tvProject, TextView tvZuo) {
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
    this.tvProject = tvProject;
    this.tvZuo = tvZuo;
  }

  @NonNull
  public static ActivityProjectsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the component overload so the default component comes from
    // one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the binding already typed for this layout.
    return ViewDataBinding.<ActivityProjectsManagerBinding>inflateInternal(inflater, R.layout.activity_projects_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectsManagerBinding>inflateInternal(inflater, R.layout.activity_projects_manager, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityProjectsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectsManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base ViewDataBinding.bind returns the general type, so the result is cast here.
    return (ActivityProjectsManagerBinding)bind(component, view, R.layout.activity_projects_manager);
  }
}
