/*
 * Typed handle on R.layout.activity_base_tab_two with no named view fields, so a caller works only
 * with the root. Each overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload that inflates the layout or binds a view with that component.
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

public abstract class ActivityBaseTabTwoBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the parent class; no views are held here.
   */
  protected ActivityBaseTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityBaseTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflating for the attach-aware overload, using R.layout.activity_base_tab_two.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTabTwoBinding>inflateInternal(inflater, R.layout.activity_base_tab_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static ActivityBaseTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTabTwoBinding>inflateInternal(inflater, R.layout.activity_base_tab_two, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_base_tab_two; the cast in the overload below
   * expects that layout.
   */
  public static ActivityBaseTabTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTabTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseTabTwoBinding)bind(component, view, R.layout.activity_base_tab_two);
  }
}
