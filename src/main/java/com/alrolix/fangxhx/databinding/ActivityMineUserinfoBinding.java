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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrolix.fangxhx.R;

public abstract class ActivityMineUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final EditText etWork;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  protected ActivityMineUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIntroduce, EditText etPosition, EditText etWechat, EditText etWork, ImageView ivBack, ImageView ivHead, ImageView ivQr, LinearLayout llChange, LinearLayout llSex, EditText tvName, TextView tvPhone, TextView tvSave, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntroduce = etIntroduce;
    this.etPosition = etPosition;
    this.etWechat = etWechat;
    this.etWork = etWork;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivQr = ivQr;
    this.llChange = llChange;
    this.llSex = llSex;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineUserinfoBinding>inflateInternal(inflater, R.layout.activity_mine_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineUserinfoBinding>inflateInternal(inflater, R.layout.activity_mine_userinfo, null, false, component);
  }

  public static ActivityMineUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineUserinfoBinding)bind(component, view, R.layout.activity_mine_userinfo);
  }
}
