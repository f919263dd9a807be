/*
 * Holds the typed handles for the activity_photo_main layout. The header is an included
 * LayoutToolbarThemeColorBinding, not the plain toolbar binding used by sibling layouts. The
 * remaining handles are a ConstraintLayout, four LinearLayouts, a RadioGroup with three
 * RadioButtons, three RecyclerViews, three SmartRefreshLayouts and two TextViews, all final and
 * set once in the protected constructor. The inflate overloads create the tree from this layout
 * id, and the bind overloads wrap an existing one. The short forms supply the default
 * DataBindingComponent and forward to the deprecated forms, which call ViewDataBinding.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPhotoMainBinding extends ViewDataBinding {
  /**
   * Typed as LayoutToolbarThemeColorBinding, so code written against LayoutToolbarBinding cannot
   * use this field.
   */
  @NonNull
  public final LayoutToolbarThemeColorBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LinearLayout ivListAdd;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvFiles1;

  @NonNull
  public final RecyclerView rvFiles3;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final SmartRefreshLayout srfMine1;

  @NonNull
  public final SmartRefreshLayout srfMine3;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDo;

  /**
   * Eighteen views arrive in field-name order; many share a type (three RecyclerViews, three
   * SmartRefreshLayouts, three RadioButtons), so a swapped argument compiles yet wires the wrong
   * view.
   */
  protected ActivityPhotoMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarThemeColorBinding common, ConstraintLayout itemView, LinearLayout ivListAdd, LinearLayout llLine1, LinearLayout llLine2, LinearLayout llLine3, RadioButton rb0, RadioButton rb1, RadioButton rb2, RadioGroup rg, RecyclerView rvFiles, RecyclerView rvFiles1, RecyclerView rvFiles3, SmartRefreshLayout srfMine, SmartRefreshLayout srfMine1, SmartRefreshLayout srfMine3, TextView tvAll, TextView tvDo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.ivListAdd = ivListAdd;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rvFiles = rvFiles;
    this.rvFiles1 = rvFiles1;
    this.rvFiles3 = rvFiles3;
    this.srfMine = srfMine;
    this.srfMine1 = srfMine1;
    this.srfMine3 = srfMine3;
    this.tvAll = tvAll;
    this.tvDo = tvDo;
  }

  @NonNull
  public static ActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoMainBinding>inflateInternal(inflater, R.layout.activity_photo_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root.
    return ViewDataBinding.<ActivityPhotoMainBinding>inflateInternal(inflater, R.layout.activity_photo_main, null, false, component);
  }

  public static ActivityPhotoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from activity_photo_main; the cast assumes the view was inflated from
    // that layout.
    return (ActivityPhotoMainBinding)bind(component, view, R.layout.activity_photo_main);
  }
}
