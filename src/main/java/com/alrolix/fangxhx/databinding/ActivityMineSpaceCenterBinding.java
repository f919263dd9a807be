/*
 * Declares the typed view holder for the activity_mine_space_center layout. It holds the nested
 * toolbar binding plus one final field for each view that has an id, including an EditText, a
 * ProgressBar and several views numbered 1 to 3. The protected constructor stores every reference
 * once. The static factories either inflate that layout or attach to an existing tree, each ending
 * in ViewDataBinding.inflateInternal or bind with the same layout id. Whatever binding the library
 * maps to that id supplies the views.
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

public abstract class ActivityMineSpaceCenterBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout rather than a View, and the
   * toolbar's views are its fields.
   */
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

  /**
   * llPay1 to llPay3 and llPayLine are ConstraintLayouts despite the ll prefix, while llCode,
   * llTime, llWechat and llZhifubao are LinearLayouts. Casting by prefix would fail.
   */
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

  /**
   * tvMoney, tvMoneyOld and tvName each come in variants 1 to 3 that line up with llPay1 to llPay3
   * by name only. Nothing in this class ties a label to its row.
   */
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
  public final TextView tvVipStatus;

  /**
   * Parameter order follows the field declarations, so a subclass must pass thirty views plus the
   * toolbar binding in exactly this order. Many share a type, so swapping two TextViews compiles
   * but leaves fields pointing at the wrong views. _localFieldCount sizes the parent's table of
   * observed fields.
   */
  protected ActivityMineSpaceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding common, EditText etCode,
      ConstraintLayout itemView, ImageView ivCheckCode, ImageView ivCheckWechat,
      ImageView ivCheckZhifubao, ImageView ivHead, LinearLayout llCode, ConstraintLayout llPay1,
      ConstraintLayout llPay2, ConstraintLayout llPay3, ConstraintLayout llPayLine,
      LinearLayout llTime, LinearLayout llWechat, LinearLayout llZhifubao, ProgressBar progressBar,
      TextView tvAccount, TextView tvBig, TextView tvCap, TextView tvDoIndex, TextView tvMoney1,
      TextView tvMoney2, TextView tvMoney3, TextView tvMoneyOld1, TextView tvMoneyOld2,
      TextView tvMoneyOld3, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvPay,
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
    this.tvVipStatus = tvVipStatus;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMineSpaceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with this layout's id, which
   * decides which view tree is built.
   */
  @NonNull
  @Deprecated
  public static ActivityMineSpaceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSpaceCenterBinding>inflateInternal(inflater, R.layout.activity_mine_space_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMineSpaceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSpaceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSpaceCenterBinding>inflateInternal(inflater, R.layout.activity_mine_space_center, null, false, component);
  }

  /**
   * Binds a tree that is already inflated instead of inflating a new one. The component variant
   * casts the result, assuming the view belongs to activity_mine_space_center.
   */
  public static ActivityMineSpaceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null, and defers to ViewDataBinding.bind with this
   * layout's id.
   */
  @Deprecated
  public static ActivityMineSpaceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSpaceCenterBinding)bind(component, view, R.layout.activity_mine_space_center);
  }
}
