/*
 * Declares the typed view holder for the item_download_list layout, with three TextViews and a
 * ProgressBar as final fields. It offers no overloads taking a component; each factory calls
 * ViewDataBinding with DataBindingUtil's default component, either inflating by layout id or
 * binding an existing view.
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

public abstract class ItemDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.TextView download;

  @NonNull
  public final android.widget.ProgressBar probar;

  @NonNull
  public final android.widget.TextView tvText;

  protected ItemDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView delete,
      android.widget.TextView download,
      android.widget.ProgressBar probar,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.download = download;
    this.probar = probar;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDownloadListBinding>inflateInternal(inflater, R.layout.item_download_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadListBinding bind(@NonNull View view) {
    // The view is expected to come from item_download_list, whose id selects the binding class
    // that the cast expects.
    return (ItemDownloadListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_download_list);
  }
}
