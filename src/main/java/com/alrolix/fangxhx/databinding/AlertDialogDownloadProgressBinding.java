/*
 * Binds the download-progress dialog layout, whose root is a LinearLayout, to its progress bar and
 * its title. inflate builds the view tree and hands it to bind, which looks up both required
 * children. If either is absent, bind throws a NullPointerException naming the first one it could
 * not find.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrolix.fangxhx.R;

public final class AlertDialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dProgressBar;

  @NonNull
  public final TextView dTitle;

  private AlertDialogDownloadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dProgressBar, @NonNull TextView dTitle) {
    this.rootView = rootView;
    this.dProgressBar = dProgressBar;
    this.dTitle = dTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root rather than the
    // parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, leaving id set to the one that failed.
    missingId: {
      id = R.id.d_progress_bar;
      ProgressBar dProgressBar = rootView.findViewById(id);
      if (dProgressBar == null) {
        break missingId;
      }

      id = R.id.d_title;
      TextView dTitle = rootView.findViewById(id);
      if (dTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AlertDialogDownloadProgressBinding((LinearLayout) rootView, dProgressBar, dTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
