package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityMineVipBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivCheckZhifubao;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout llPay1;

  @NonNull
  public final ConstraintLayout llPay2;

  @NonNull
  public final ConstraintLayout llPay3;

  @NonNull
  public final ConstraintLayout llPayLine;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final TextView tvDoIndex;

  @NonNull
  public final TextView tvLevel;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpgrade;

  protected ActivityMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, ConstraintLayout itemView, ImageView ivCheckWechat, ImageView ivCheckZhifubao, ImageView ivVip, ConstraintLayout llPay1, ConstraintLayout llPay2, ConstraintLayout llPay3, ConstraintLayout llPayLine, LinearLayout llState, LinearLayout llTime, LinearLayout llWechat, LinearLayout llZhifubao, TextView tvDoIndex, TextView tvLevel, TextView tvMoney1, TextView tvMoney2, TextView tvMoney3, TextView tvMoneyOld1, TextView tvMoneyOld2, TextView tvMoneyOld3, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvPay, TextView tvTime, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.ivCheckWechat = ivCheckWechat;
    this.ivCheckZhifubao = ivCheckZhifubao;
    this.ivVip = ivVip;
    this.llPay1 = llPay1;
    this.llPay2 = llPay2;
    this.llPay3 = llPay3;
    this.llPayLine = llPayLine;
    this.llState = llState;
    this.llTime = llTime;
    this.llWechat = llWechat;
    this.llZhifubao = llZhifubao;
    this.tvDoIndex = tvDoIndex;
    this.tvLevel = tvLevel;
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
    this.tvTime = tvTime;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineVipBinding>inflateInternal(inflater, R.layout.activity_mine_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineVipBinding>inflateInternal(inflater, R.layout.activity_mine_vip, null, false, component);
  }

  public static ActivityMineVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineVipBinding)bind(component, view, R.layout.activity_mine_vip);
  }
}
