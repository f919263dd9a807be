/*
 * Binds the app_bar_main layout: a CoordinatorLayout root holding an included content_main section
 * and a floating action button. bind checks the children in order and builds the nested
 * ContentMainBinding from the included view. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrolix.fangxhx.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Whole binding of the included content section, built by ContentMainBinding.bind rather than
   * held as a single view.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final FloatingActionButton fab;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding contentMain, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_main;
      View contentMain = rootView.findViewById(id);
      if (contentMain == null) {
        break missingId;
      }
      // This call runs before fab is checked, so a view missing inside content_main raises that
      // binding's exception first.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_contentMain, fab);
    }
    // The message carries the full resource name of the last id tried; for example, when only the
    // button is absent, it names the fab id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
