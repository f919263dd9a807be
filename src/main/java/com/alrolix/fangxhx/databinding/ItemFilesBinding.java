/*
 * Typed handle for the item_files layout, keeping final references to the root LinearLayout
 * itemView, the ivMore image and the tvName text. Static factories inflate the layout or wrap an
 * existing view through the default binding component. The references are set once by the
 * constructor from views the subclass has already found and cast.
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

public abstract class ItemFilesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Receives views already located and cast by the subclass. The argument order here, not the id
   * slot order, decides which field gets which view.
   */
  protected ItemFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      android.widget.ImageView ivMore,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemFilesBinding>inflateInternal(inflater, R.layout.item_files, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesBinding bind(@NonNull View view) {
    return (ItemFilesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_files);
  }
}
