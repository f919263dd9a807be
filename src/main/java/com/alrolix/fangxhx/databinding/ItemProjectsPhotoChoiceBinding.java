/*
 * Typed access to the views of the item_projects_photo_choice layout: a LinearLayout root, a name
 * and a look text, a more icon and a nested RecyclerView. The static inflate and bind methods hand
 * the layout id and the default binding component to ViewDataBinding, which builds the concrete
 * ItemProjectsPhotoChoiceBindingImpl that fills these fields.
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

public abstract class ItemProjectsPhotoChoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Receives views the subclass has already looked up and cast; the base keeps the component, the
   * root and the count of observed fields.
   */
  protected ItemProjectsPhotoChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      android.widget.ImageView ivMore,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvLook,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.rvData = rvData;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProjectsPhotoChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.item_projects_photo_choice under parent, attaching only when
    // attachToParent is true; parent may be null.
    return ViewDataBinding.<ItemProjectsPhotoChoiceBinding>inflateInternal(inflater, R.layout.item_projects_photo_choice, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectsPhotoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectsPhotoChoiceBinding bind(@NonNull View view) {
    return (ItemProjectsPhotoChoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_projects_photo_choice);
  }
}
