/*
 * Abstract binding that exposes the activity_pic layout's views with ids as public final fields: a
 * title bar with back, message and two text views, a refreshable list, and a bottom area with a
 * camera image. The static inflate and bind methods give R.layout.activity_pic to the data binding
 * library. The concrete binding then passes the found views into the protected constructor in its
 * parameter order.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPicBinding extends ViewDataBinding {
  /**
   * The field name keeps the id's capitalisation, R.id.Line2.
   */
  @NonNull
  public final LinearLayout Line2;

  @NonNull
  public final ImageView camera;

  /**
   * The root container of the layout.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameter order must match the argument order in the subclass constructor. Views of the same
   * type in the wrong position would be assigned to the wrong field without error.
   */
  protected ActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Line2, ImageView camera, ConstraintLayout itemView, ImageView ivBack,
      ImageView ivMsg, ConstraintLayout llTitle, RecyclerView rvData, SmartRefreshLayout srfMine,
      TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Line2 = Line2;
    this.camera = camera;
    this.itemView = itemView;
    this.ivBack = ivBack;
    this.ivMsg = ivMsg;
    this.llTitle = llTitle;
    this.rvData = rvData;
    this.srfMine = srfMine;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Delegates with the library's default binding component.
   */
  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pic and returns its binding. The component may be null.
    return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view hierarchy.
    return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, null, false, component);
  }

  public static ActivityPicBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from activity_pic, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_pic.
    return (ActivityPicBinding)bind(component, view, R.layout.activity_pic);
  }
}
