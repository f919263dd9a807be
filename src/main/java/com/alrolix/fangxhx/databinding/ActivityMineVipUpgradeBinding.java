/*
 * Declares typed references for the activity_mine_vip_upgrade layout: the toolbar include's
 * binding, the root, the payment and plan views, and a radio group with four buttons. The static
 * inflate and bind methods produce an instance through ViewDataBinding using that layout's id. A
 * subclass passes every reference to the constructor already cast, and each field is assigned
 * there once and never changed.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ActivityMineVipUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivCheckZhifubao;

  @NonNull
  public final ConstraintLayout llPay1;

  @NonNull
  public final ConstraintLayout llPay2;

  @NonNull
  public final ConstraintLayout llPay3;

  @NonNull
  public final ConstraintLayout llPayLine;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvDoIndex;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoneyOld1;

  @NonNull
  public final TextView tvMoneyOld2;

  @NonNull
  public final TextView tvMoneyOld3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPay;

  /**
   * _localFieldCount goes to the base class as the number of observed fields to track. A subclass
   * must pass the views in exactly this parameter order, each already cast to the declared type.
   */
  protected ActivityMineVipUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding common, ConstraintLayout itemView,
      ImageView ivCheckWechat, ImageView ivCheckZhifubao, ConstraintLayout llPay1,
      ConstraintLayout llPay2, ConstraintLayout llPay3, ConstraintLayout llPayLine,
      LinearLayout llWechat, LinearLayout llZhifubao, RadioButton rb0, RadioButton rb1,
      RadioButton rb2, RadioButton rb3, RadioGroup rg, TextView tvDoIndex, TextView tvMoney1,
      TextView tvMoney2, TextView tvMoney3, TextView tvMoneyOld1, TextView tvMoneyOld2,
      TextView tvMoneyOld3, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.ivCheckWechat = ivCheckWechat;
    this.ivCheckZhifubao = ivCheckZhifubao;
    this.llPay1 = llPay1;
    this.llPay2 = llPay2;
    this.llPay3 = llPay3;
    this.llPayLine = llPayLine;
    this.llWechat = llWechat;
    this.llZhifubao = llZhifubao;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.tvDoIndex = tvDoIndex;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoneyOld1 = tvMoneyOld1;
    this.tvMoneyOld2 = tvMoneyOld2;
    this.tvMoneyOld3 = tvMoneyOld3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityMineVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component held by DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityMineVipUpgradeBinding>inflateInternal(inflater, R.layout.activity_mine_vip_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMineVipUpgradeBinding>inflateInternal(inflater, R.layout.activity_mine_vip_upgrade, null, false, component);
  }

  public static ActivityMineVipUpgradeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVipUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view should come from, and the cast
    // narrows its untyped result to this class.
    return (ActivityMineVipUpgradeBinding)bind(component, view, R.layout.activity_mine_vip_upgrade);
  }
}
