/*
 * Typed handle for the item_image_local layout with final references to the root LinearLayout
 * itemView, the ivImage image and the tvFileName text. Static factories inflate the layout or wrap
 * an existing view through the default binding component. The constructor only stores views the
 * subclass found.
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

public abstract class ItemImageLocalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvFileName;

  /**
   * The parameter order itemView, ivImage, tvFileName matches id slots 0, 1 and 2 in the subclass.
   */
  protected ItemImageLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      android.widget.ImageView ivImage,
      android.widget.TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ItemImageLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemImageLocalBinding>inflateInternal(inflater, R.layout.item_image_local, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLocalBinding bind(@NonNull View view) {
    return (ItemImageLocalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_local);
  }
}
