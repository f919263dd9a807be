/*
 * Tracks, in the static flag CanShowFloat, whether the app may draw over other apps.
 * RequestOverlayPermission either sets the flag or opens the system overlay settings screen for
 * this package with its own request code. The host activity must pass its onActivityResult here so
 * the answer updates the flag. If the user refuses, a confirm dialog appears, and its confirm
 * button starts the request again.
 */
package com.alrolix.fangxhx.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alrolix.fangxhx.R;

public class FloatTool {
    /**
     * Request code for the settings screen; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_OVERLAY = 5004;
    /**
     * Set true once the permission is seen as held; only onActivityResult can set it back to
     * false, when its re-check fails.
     */
    public static boolean  CanShowFloat=false;
    public static void RequestOverlayPermission(final Activity activity) {
        // Overlay permission is a runtime setting only from API 23 (M), so below that nothing is
        // checked and the flag keeps its value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent,
                        REQUEST_OVERLAY);
            }else {
                CanShowFloat=true;
            }
        }
    }

    /**
     * requestCode对应自己调用startActivityForResult时传入的请求码。
     *
     */
    public static void onActivityResult(int requestCode, int result, Intent data, final Activity activity) {
        if (requestCode == REQUEST_OVERLAY) {
            if (result == Activity.RESULT_OK) {
                CanShowFloat=true;
            } else {
                // The settings screen answers cancelled even when the user granted the permission
                // there, so the permission itself is asked.
                CanShowFloat=Settings.canDrawOverlays(activity);
                if (!Settings.canDrawOverlays(activity)) {
                    new XPopup.Builder(activity)
                            .asConfirm(activity.getApplication().getString(R.string.Suspended_window_permission_not_authorized), activity.getApplication().getString(R.string.Suspended_window), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    RequestOverlayPermission(activity);
                                }
                            })
                            .show();
                }
            }
        }
    }
}
