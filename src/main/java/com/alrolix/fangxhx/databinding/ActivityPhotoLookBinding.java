/*
 * Holds the typed handles for the activity_photo_look layout: the included toolbar binding and an
 * X5WebView, both final and set once through the protected constructor. The inflate overloads
 * create the tree from this layout id, and the bind overloads wrap one that already exists. The
 * short forms add the default DataBindingComponent and forward to the deprecated forms, which call
 * ViewDataBinding.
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
import com.alrolix.fangxhx.view.X5WebView;

public abstract class ActivityPhotoLookBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding common;

  @NonNull
  public final X5WebView webView;

  /**
   * The local field count is handed to ViewDataBinding, which sizes its per-field listener slots
   * by it.
   */
  protected ActivityPhotoLookBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding common, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPhotoLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoLookBinding>inflateInternal(inflater, R.layout.activity_photo_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityPhotoLookBinding>inflateInternal(inflater, R.layout.activity_photo_look, null, false, component);
  }

  public static ActivityPhotoLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_photo_look; the cast assumes that layout.
    return (ActivityPhotoLookBinding)bind(component, view, R.layout.activity_photo_look);
  }
}
