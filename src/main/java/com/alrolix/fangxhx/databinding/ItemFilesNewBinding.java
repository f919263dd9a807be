/*
 * Typed handle for the item_files_new layout, holding final references to the root LinearLayout
 * and six child views: two images and four texts. Static factories inflate the layout or wrap an
 * existing view through the default binding component. The constructor only stores the views the
 * subclass found and cast.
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

public abstract class ItemFilesNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvDel;

  @NonNull
  public final android.widget.TextView tvDo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in field order (itemView, ivLogo, ivMore, tvDel, tvDo, tvName, tvTitle), which
   * differs from the id slot order in the subclass, so a caller must match each view to its
   * parameter by position.
   */
  protected ItemFilesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivMore,
      android.widget.TextView tvDel,
      android.widget.TextView tvDo,
      android.widget.TextView tvName,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.tvDel = tvDel;
    this.tvDo = tvDo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFilesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemFilesNewBinding>inflateInternal(inflater, R.layout.item_files_new, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesNewBinding bind(@NonNull View view) {
    return (ItemFilesNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_files_new);
  }
}
