/*
 * Declares typed references for every view the activity_mine_vip_center layout exposes, plus the
 * toolbar include's own binding. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding. ActivityMineVipCenterBindingImpl supplies the views from its slot array
 * and handles rebinding. This class only stores the views and offers the factories, and each field
 * is set once in the constructor.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ActivityMineVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCheckCode;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivCheckZhifubao;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ConstraintLayout llPay1;

  @NonNull
  public final ConstraintLayout llPay2;

  @NonNull
  public final ConstraintLayout llPay3;

  @NonNull
  public final ConstraintLayout llPayLine;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvCap;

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

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 1, for the toolbar. The views arrive already cast and are only stored, so this
   * parameter order fixes the argument order the implementation must follow.
   */
  protected ActivityMineVipCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding common, EditText etCode,
      ConstraintLayout itemView, ImageView ivCheckCode, ImageView ivCheckWechat,
      ImageView ivCheckZhifubao, ImageView ivHead, LinearLayout llCode,
      ConstraintLayout llPay1, ConstraintLayout llPay2, ConstraintLayout llPay3,
      ConstraintLayout llPayLine, LinearLayout llTime, LinearLayout llWechat,
      LinearLayout llZhifubao, ProgressBar progressBar, TextView tvAccount, TextView tvBig,
      TextView tvCap, TextView tvDoIndex, TextView tvMoney1, TextView tvMoney2, TextView tvMoney3,
      TextView tvMoneyOld1, TextView tvMoneyOld2, TextView tvMoneyOld3, TextView tvName1,
      TextView tvName2, TextView tvName3, TextView tvPay, TextView tvProtocol,
      TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.etCode = etCode;
    this.itemView = itemView;
    this.ivCheckCode = ivCheckCode;
    this.ivCheckWechat = ivCheckWechat;
    this.ivCheckZhifubao = ivCheckZhifubao;
    this.ivHead = ivHead;
    this.llCode = llCode;
    this.llPay1 = llPay1;
    this.llPay2 = llPay2;
    this.llPay3 = llPay3;
    this.llPayLine = llPayLine;
    this.llTime = llTime;
    this.llWechat = llWechat;
    this.llZhifubao = llZhifubao;
    this.progressBar = progressBar;
    this.tvAccount = tvAccount;
    this.tvBig = tvBig;
    this.tvCap = tvCap;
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
    this.tvProtocol = tvProtocol;
    this.tvVipStatus = tvVipStatus;
  }

  @NonNull
  public static ActivityMineVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to activity_mine_vip_center. The view is added to root only
    // when attachToRoot is true; otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<ActivityMineVipCenterBinding>inflateInternal(inflater, R.layout.activity_mine_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMineVipCenterBinding>inflateInternal(inflater, R.layout.activity_mine_vip_center, null, false, component);
  }

  public static ActivityMineVipCenterBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view should come from; the result is
    // cast because the base method is not typed to this class.
    return (ActivityMineVipCenterBinding)bind(component, view, R.layout.activity_mine_vip_center);
  }
}
