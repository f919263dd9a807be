/*
 * Declares the typed view holder for the activity_mine_setting layout, with one final field for
 * each view that has an id plus the nested toolbar binding. The protected constructor stores them
 * in a single pass. The static factories either inflate that layout or attach to an existing tree.
 * Each path ends in ViewDataBinding.inflateInternal or bind with the same layout id, so whatever
 * binding the library maps to that id fills the fields.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout rather than a View, and the
   * toolbar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Unlike the other ll-prefixed fields, this one is a ConstraintLayout, so it cannot be treated
   * as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llCache;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llSubAccount;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWchat;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubAccount;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Parameter order follows the field declarations, not each view's slot in the layout, so a
   * subclass must pass every view to its matching parameter. Swapping two TextViews would still
   * compile. _localFieldCount sizes the parent's table of observed fields.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding common, ConstraintLayout itemView, LinearLayout llAbout,
      LinearLayout llAccount, ConstraintLayout llCache, LinearLayout llMobile,
      LinearLayout llSubAccount, LinearLayout llUser, LinearLayout llWchat, LinearLayout llYinsi,
      TextView tvCache, TextView tvPhone, TextView tvState, TextView tvSubAccount,
      TextView tvVersion, TextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.itemView = itemView;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llCache = llCache;
    this.llMobile = llMobile;
    this.llSubAccount = llSubAccount;
    this.llUser = llUser;
    this.llWchat = llWchat;
    this.llYinsi = llYinsi;
    this.tvCache = tvCache;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvSubAccount = tvSubAccount;
    this.tvVersion = tvVersion;
    this.tvWechatName = tvWechatName;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null, and fixes root to null and attachToRoot to
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  /**
   * Attaches to an activity_mine_setting tree that is already inflated, rather than inflating a
   * new one. The cast assumes the returned binding belongs to that layout.
   */
  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
