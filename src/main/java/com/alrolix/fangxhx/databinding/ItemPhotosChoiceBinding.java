/*
 * Gives typed access to the seven views of the item_photos_choice layout through the AndroidX data
 * binding base class. These are a check box, the root ConstraintLayout, a YLCircleImageView, an
 * image view and three text views. The inflate overloads end in ViewDataBinding.inflateInternal,
 * and the bind overloads end in the base bind, always with R.layout.item_photos_choice. Overloads
 * without a component parameter use DataBindingUtil.getDefaultComponent(). The subclass
 * constructor fills the fields once, and they never change afterwards.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.alrolix.fangxhx.R;

public abstract class ItemPhotosChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final YLCircleImageView ivLogo;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order is alphabetical by field name, so check comes before itemView; subclasses
   * must pass their views in exactly this order.
   */
  protected ItemPhotosChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ConstraintLayout itemView, YLCircleImageView ivLogo, ImageView ivLook,
      TextView tvDesc, TextView tvLook, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.itemView = itemView;
    this.ivLogo = ivLogo;
    this.ivLook = ivLook;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPhotosChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form adds the root to parent when attachToParent is true, so parent
    // cannot be null in that case.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotosChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotosChoiceBinding>inflateInternal(inflater, R.layout.item_photos_choice, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPhotosChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotosChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated root unattached, because both parent and attach are left empty.
    return ViewDataBinding.<ItemPhotosChoiceBinding>inflateInternal(inflater, R.layout.item_photos_choice, null, false, component);
  }

  @NonNull
  public static ItemPhotosChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotosChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view was inflated from
    // item_photos_choice.
    return (ItemPhotosChoiceBinding)bind(component, view, R.layout.item_photos_choice);
  }
}
