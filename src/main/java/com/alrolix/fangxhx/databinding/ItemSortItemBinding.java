/*
 * Binding for the item_sort_item layout, which exposes no named views, only the root. inflate and
 * bind pass the layout id and the default component to ViewDataBinding to get an
 * ItemSortItemBindingImpl.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public abstract class ItemSortItemBinding extends ViewDataBinding {
  /**
   * Passes through to the base and holds no view fields of its own.
   */
  protected ItemSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemSortItemBinding>inflateInternal(inflater, R.layout.item_sort_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortItemBinding bind(@NonNull View view) {
    return (ItemSortItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sort_item);
  }
}
