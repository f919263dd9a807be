/*
 * Wraps the item_img_choice layout so callers reach its square root view, check box, image and
 * text view through typed fields. Both inflate overloads end in bind, which finds each child by id
 * and builds the instance, and the fields never change after construction.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrolix.fangxhx.R;

public final class ItemImgChoiceBinding implements ViewBinding {
  @NonNull
  private final com.alrolix.fangxhx.view.SquareLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private ItemImgChoiceBinding(@NonNull com.alrolix.fangxhx.view.SquareLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public com.alrolix.fangxhx.view.SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // view separately below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found, checked in the order checkBox, img, text.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SquareLayout.
      return new ItemImgChoiceBinding((com.alrolix.fangxhx.view.SquareLayout) rootView,
          checkBox, img, text);
    }
    // For example, if img is absent, id still holds R.id.img and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
