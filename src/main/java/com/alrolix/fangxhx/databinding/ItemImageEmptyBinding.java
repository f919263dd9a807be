/*
 * Typed handle for the item_image_empty layout holding one final reference, the ivEmpty image.
 * Static factories inflate the layout or wrap an existing view, both through the default binding
 * component.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ItemImageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmpty;

  protected ItemImageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
  }

  @NonNull
  public static ItemImageEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemImageEmptyBinding>inflateInternal(inflater, R.layout.item_image_empty, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEmptyBinding bind(@NonNull View view) {
    // Passes the item_image_empty layout id so the view is bound as that layout, then casts the
    // result to this type.
    return (ItemImageEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_empty);
  }
}
