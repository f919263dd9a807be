/*
 * Declares typed handles to the photo-label-choice layout's six views and the static ways to
 * obtain them. The inflate overloads inflate R.layout.activity_project_photo_label_choice through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument forward DataBindingUtil's default component. A subclass fills every
 * final field once through the protected constructor, so the handles never change for the
 * binding's life.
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
import com.alrolix.fangxhx.R;
import com.alrolix.fangxhx.view.LabelsView;

public abstract class ActivityProjectPhotoLabelChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Line2;

  @NonNull
  public final ImageView ivBack;

  /**
   * LabelsView is the app's own view class from com.alrolix.fangxhx.view, not a platform widget.
   */
  @NonNull
  public final LabelsView labelView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameter order must match the subclass's super call, which passes array slots 5, 1, 6, 2,
   * 3, 4 in this order.
   */
  protected ActivityProjectPhotoLabelChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout Line2, ImageView ivBack, LabelsView labelView, TextView tvLeft, TextView tvRight, TextView tvSave) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // ActivityProjectPhotoLabelChoiceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Line2 = Line2;
    this.ivBack = ivBack;
    this.labelView = labelView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityProjectPhotoLabelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPhotoLabelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityProjectPhotoLabelChoiceBinding>inflateInternal(inflater, R.layout.activity_project_photo_label_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectPhotoLabelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the no-parent case with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPhotoLabelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityProjectPhotoLabelChoiceBinding>inflateInternal(inflater, R.layout.activity_project_photo_label_choice, null, false, component);
  }

  public static ActivityProjectPhotoLabelChoiceBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectPhotoLabelChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can resolve the binding for the given view; the
    // result is cast to this type.
    return (ActivityProjectPhotoLabelChoiceBinding)bind(component, view, R.layout.activity_project_photo_label_choice);
  }
}
