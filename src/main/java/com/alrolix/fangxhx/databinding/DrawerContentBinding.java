package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.alrolix.fangxhx.R;

public final class DrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llYin;

  @NonNull
  public final LinearLayout llZhichi;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  private DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAccount, @NonNull LinearLayout llCancel, @NonNull LinearLayout llCenter, @NonNull LinearLayout llHelp, @NonNull LinearLayout llMoney, @NonNull LinearLayout llSetting, @NonNull LinearLayout llUser, @NonNull LinearLayout llYin, @NonNull LinearLayout llZhichi, @NonNull TextView tvExchange, @NonNull TextView tvLogin, @NonNull TextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llCancel = llCancel;
    this.llCenter = llCenter;
    this.llHelp = llHelp;
    this.llMoney = llMoney;
    this.llSetting = llSetting;
    this.llUser = llUser;
    this.llYin = llYin;
    this.llZhichi = llZhichi;
    this.tvExchange = tvExchange;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }
      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }
      id = R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }
      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }
      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }
      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }
      id = R.id.ll_yin;
      LinearLayout llYin = rootView.findViewById(id);
      if (llYin == null) {
        break missingId;
      }
      id = R.id.ll_zhichi;
      LinearLayout llZhichi = rootView.findViewById(id);
      if (llZhichi == null) {
        break missingId;
      }
      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }
      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }
      return new DrawerContentBinding((LinearLayout) rootView, llAccount, llCancel, llCenter, llHelp, llMoney, llSetting, llUser, llYin, llZhichi, tvExchange, tvLogin, tvLogout, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
