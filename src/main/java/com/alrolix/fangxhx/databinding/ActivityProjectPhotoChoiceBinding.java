/*
 * Holds the typed handles for the activity_project_photo_choice layout: a LinearLayout, an
 * ImageView, a RecyclerView, a SmartRefreshLayout and three TextViews. Unlike its siblings, it has
 * no included toolbar binding. All fields are final and set once through the protected
 * constructor. The inflate overloads create the tree from this layout id, and the bind overloads
 * wrap one that already exists. The short forms supply the default DataBindingComponent and
 * forward to the deprecated forms, which call ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProjectPhotoChoiceBinding extends ViewDataBinding {
  /**
   * The capitalised name Line2 is the public field name callers must use as written.
   */
  @NonNull
  public final LinearLayout Line2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive in field-name order; tvLeft, tvRight and tvSave share a type, so swapping them
   * compiles but wires the wrong view.
   */
  protected ActivityProjectPhotoChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout Line2, ImageView ivBack, RecyclerView rvData, SmartRefreshLayout srfMine, TextView tvLeft, TextView tvRight, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Line2 = Line2;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.srfMine = srfMine;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityProjectPhotoChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPhotoChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectPhotoChoiceBinding>inflateInternal(inflater, R.layout.activity_project_photo_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectPhotoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPhotoChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityProjectPhotoChoiceBinding>inflateInternal(inflater, R.layout.activity_project_photo_choice, null, false, component);
  }

  public static ActivityProjectPhotoChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectPhotoChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_project_photo_choice; the cast assumes the view
    // belongs to that layout.
    return (ActivityProjectPhotoChoiceBinding)bind(component, view, R.layout.activity_project_photo_choice);
  }
}
