/*
 * Declares the typed view holder for the activity_mine_pay_in layout. It holds one final field for
 * each view that has an id, plus the nested toolbar binding, and all are set once in the
 * constructor. Static factories either inflate that layout or attach to a tree that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * so whatever binding the library maps to that id fills the fields.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ActivityMinePayInBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a View, and the toolbar's views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivCheckZhifubao;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final EditText tvEnter;

  @NonNull
  public final TextView tvPay;

  /**
   * Only subclasses call this. _localFieldCount sizes the parent's table of observed fields, and
   * each view argument is stored as passed.
   */
  protected ActivityMinePayInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding common, ConstraintLayout itemView, ImageView ivCheckWechat,
      ImageView ivCheckZhifubao, LinearLayout llWechat, LinearLayout llZhifubao, EditText tvEnter,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.ivCheckWechat = ivCheckWechat;
    this.ivCheckZhifubao = ivCheckZhifubao;
    this.llWechat = llWechat;
    this.llZhifubao = llZhifubao;
    this.tvEnter = tvEnter;
    this.tvPay = tvPay;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot true the inflated tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMinePayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePayInBinding>inflateInternal(inflater, R.layout.activity_mine_pay_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityMinePayInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePayInBinding>inflateInternal(inflater, R.layout.activity_mine_pay_in, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The cast in the component variant
   * assumes the returned binding belongs to activity_mine_pay_in.
   */
  public static ActivityMinePayInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinePayInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinePayInBinding)bind(component, view, R.layout.activity_mine_pay_in);
  }
}
