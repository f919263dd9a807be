/*
 * Wraps the item_pic_list_choice_parent layout, whose root is a LinearLayout holding a check box,
 * a RecyclerView and two text views, and exposes these as typed fields. Both inflate overloads
 * feed the inflated root to bind. bind resolves each child by id and stops at the first one that
 * is missing. The root is exposed twice, as getRoot() and as llData, so both refer to the same
 * LinearLayout.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrolix.fangxhx.R;

public final class ItemPicListChoiceParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private ItemPicListChoiceParentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout llData, @NonNull RecyclerView rvData,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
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
  public static ItemPicListChoiceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicListChoiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_pic_list_choice_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicListChoiceParentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the first absent child,
    // checked in the order checkBox, rv_data, tv_number, tv_time.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // llData is not looked up because it is the root itself; this cast throws ClassCastException
      // if the root is not a LinearLayout.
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

      return new ItemPicListChoiceParentBinding((LinearLayout) rootView, checkBox, llData, rvData,
          tvNumber, tvTime);
    }
    // For example, if tv_number is absent, the message carries the full resource name of
    // R.id.tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
