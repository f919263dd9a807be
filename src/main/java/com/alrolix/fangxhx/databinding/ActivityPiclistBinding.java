/*
 * Abstract binding that exposes the activity_piclist layout's views with ids as public final
 * fields, with the included toolbar's binding as common. The static inflate and bind methods pass
 * R.layout.activity_piclist to the data binding library, which returns the concrete binding for
 * that layout. That binding fills the fields through the protected constructor.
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

public abstract class ActivityPiclistBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding rather than a view. Its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final TextView hecheng;

  @NonNull
  public final ImageView ivRollBack;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final TextView tvDir;

  /**
   * The subclass must pass views in this exact parameter order. Each field is assigned once and is
   * final.
   */
  protected ActivityPiclistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding common, TextView hecheng, ImageView ivRollBack, LinearLayout llNotice,
      RecyclerView rec, SmartRefreshLayout srfMine, TextView tvDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.hecheng = hecheng;
    this.ivRollBack = ivRollBack;
    this.llNotice = llNotice;
    this.rec = rec;
    this.srfMine = srfMine;
    this.tvDir = tvDir;
  }

  /**
   * Uses the library's default binding component.
   */
  @NonNull
  public static ActivityPiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_piclist and builds its binding. The component may be null.
    return ViewDataBinding.<ActivityPiclistBinding>inflateInternal(inflater, R.layout.activity_piclist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiclistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityPiclistBinding>inflateInternal(inflater, R.layout.activity_piclist, null, false, component);
  }

  public static ActivityPiclistBinding bind(@NonNull View view) {
    // Binds an already inflated activity_piclist root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPiclistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_piclist.
    return (ActivityPiclistBinding)bind(component, view, R.layout.activity_piclist);
  }
}
