/*
 * Wraps the item_pic_list_choice_parent_show layout, giving typed fields for its delete icon,
 * RecyclerView and two text views under a LinearLayout root. inflate passes the inflated view to
 * bind, which finds each required child by id, assigns the fields once and throws for the first
 * child that is absent. As in the check-box variant, llData and getRoot() refer to the same root
 * object, and only the first child, ivDel, differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrolix.fangxhx.R;

public final class ItemPicListChoiceParentShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private ItemPicListChoiceParentShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull LinearLayout llData, @NonNull RecyclerView rvData,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llData = llData;
    this.rvData = rvData;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicListChoiceParentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicListChoiceParentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pic_list_choice_parent_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicListChoiceParentShowBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order iv_del, rv_data, tv_number, tv_time, and id keeps the one
    // being searched so a break reports it.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The root itself serves as llData, so this cast, like the one in the constructor call,
      // requires a LinearLayout root.
      LinearLayout llData = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPicListChoiceParentShowBinding((LinearLayout) rootView, ivDel, llData, rvData,
          tvNumber, tvTime);
    }
    // getResourceName expands the remembered id into its package, type and entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
