/*
 * Declares the typed handle for the activity_webviewn_url layout, reached through its two final
 * fields: the included toolbar binding and the web view. Callers get an instance by inflating the
 * layout or by binding a view already inflated from it. Each short overload adds DataBindingUtil's
 * default component and forwards to its deprecated twin, which passes the layout id to
 * ViewDataBinding. The concrete subclass finds the views and fills the fields through the
 * protected constructor.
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

public abstract class ActivityWebviewnUrlBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included toolbar layout rather than a raw view, so it keeps
   * binding state of its own.
   */
  @NonNull
  public final LayoutToolbarBinding clToolbarLayout;

  @NonNull
  public final X5WebView webView1;

  /**
   * Only a subclass calls this, after it has mapped the layout's views; both references are stored
   * as given and never reassigned.
   */
  protected ActivityWebviewnUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding clToolbarLayout, X5WebView webView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarLayout = clToolbarLayout;
    this.webView1 = webView1;
  }

  @NonNull
  public static ActivityWebviewnUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewnUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewnUrlBinding>inflateInternal(inflater, R.layout.activity_webviewn_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewnUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewnUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityWebviewnUrlBinding>inflateInternal(inflater, R.layout.activity_webviewn_url, null, false, component);
  }

  public static ActivityWebviewnUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewnUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_webviewn_url
    // layout.
    return (ActivityWebviewnUrlBinding)bind(component, view, R.layout.activity_webviewn_url);
  }
}
