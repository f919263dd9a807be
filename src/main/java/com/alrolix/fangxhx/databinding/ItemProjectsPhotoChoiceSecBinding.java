/*
 * Typed access to the item_projects_photo_choice_sec layout: a LinearLayout root, a logo icon, a
 * select icon, and name and description texts. inflate and bind pass
 * item_projects_photo_choice_sec and the default component to ViewDataBinding, which creates the
 * ItemProjectsPhotoChoiceSecBindingImpl that fills these fields.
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

public abstract class ItemProjectsPhotoChoiceSecBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Filled by the subclass with views it has already cast; the base keeps the component, the root
   * and the observed-field count.
   */
  protected ItemProjectsPhotoChoiceSecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvDesc,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProjectsPhotoChoiceSecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaches the new root to parent only when attachToParent is true; parent may be null.
    return ViewDataBinding.<ItemProjectsPhotoChoiceSecBinding>inflateInternal(inflater, R.layout.item_projects_photo_choice_sec, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectsPhotoChoiceSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectsPhotoChoiceSecBinding bind(@NonNull View view) {
    return (ItemProjectsPhotoChoiceSecBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_projects_photo_choice_sec);
  }
}
