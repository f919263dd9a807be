/*
 * Typed handle for the item_pics layout, keeping final references to the root LinearLayout
 * itemView, the ivLogo image and the tvName text. Static factories inflate the layout or wrap an
 * existing view through the default binding component.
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

public abstract class ItemPicsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Views arrive already cast. Arguments run itemView, ivLogo, tvName, the same order as their id
   * slots 0, 1 and 2.
   */
  protected ItemPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemPicsBinding>inflateInternal(inflater, R.layout.item_pics, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicsBinding bind(@NonNull View view) {
    // Passes item_pics as the expected layout and casts the result to this type.
    return (ItemPicsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pics);
  }
}
