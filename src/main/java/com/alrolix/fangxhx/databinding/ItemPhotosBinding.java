/*
 * Exposes the eleven views of the item_photos layout as typed fields on top of the AndroidX data
 * binding base class. These are the root ConstraintLayout, a YLCircleImageView, four image views,
 * two linear layouts and three text views. As in the other data binding wrappers here, every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind, both passing R.layout.item_photos. The concrete subclass chosen for that layout
 * assigns all fields once in its constructor, so they stay fixed for the life of the binding.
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

import com.android.library.YLCircleImageView;
import com.alrolix.fangxhx.R;

public abstract class ItemPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final YLCircleImageView ivLogo;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must match when it picks
   * array slots; a swap between two same-typed views, such as ivEdit and ivLook, would still
   * compile.
   */
  protected ItemPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, ImageView ivDelete, ImageView ivEdit, YLCircleImageView ivLogo,
      ImageView ivLook, ImageView ivMore, LinearLayout llDelete, LinearLayout llTitle,
      TextView tvDesc, TextView tvLook, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.ivLook = ivLook;
    this.ivMore = ivMore;
    this.llDelete = llDelete;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without an explicit component, the one registered as default with DataBindingUtil is used,
    // even if that is null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<ItemPhotosBinding>inflateInternal(inflater, R.layout.item_photos, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<ItemPhotosBinding>inflateInternal(inflater, R.layout.item_photos, null, false, component);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from item_photos, since the base bind resolves the
    // binding class by that layout id.
    return (ItemPhotosBinding)bind(component, view, R.layout.item_photos);
  }
}
