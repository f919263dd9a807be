// Stand-in for com.hjq.permissions.XXPermissions (permission requests, not served by any registry): asks Android for
// the runtime permissions through the activity (MANAGE_EXTERNAL_STORAGE through its settings page) and reports the
// granted and the denied ones.
package com.hjq.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private static int sNextKey;
    private final ComponentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (isSpecial(permission)) {
                // what Environment.isExternalStorageManager() checks, asked of the app-op directly
                int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                        "android:manage_external_storage", Process.myUid(), context.getPackageName());
                granted = mode == AppOpsManager.MODE_DEFAULT ? granted : mode == AppOpsManager.MODE_ALLOWED;
            }
            if (!granted) return false;
        }
        return true;
    }

    private static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Nothing here checks the manifest, so an undeclared runtime permission simply comes back
     * denied, while the library in a debug build throws for it instead; the settings page for the
     * special permission opens first and the runtime dialog only after that page returns.
     */
    public void request(OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        boolean special = false;
        for (String permission : mPermissions) {
            if (isGranted(mActivity, permission)) continue;
            if (isSpecial(permission)) special = true;
            else runtime.add(permission);
        }
        Runnable askRuntime = () -> {
            if (runtime.isEmpty()) report(callback);
            else launch(new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), () -> report(callback));
        };
        if (special) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + mActivity.getPackageName()));
            launch(new ActivityResultContracts.StartActivityForResult(), intent, askRuntime);
        } else {
            askRuntime.run();
        }
    }

    private <I, O> void launch(androidx.activity.result.contract.ActivityResultContract<I, O> contract, I input,
                               Runnable then) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = mActivity.getActivityResultRegistry().register("XXPermissions#" + sNextKey++, contract,
                result -> {
                    launcher[0].unregister();
                    then.run();
                });
        ((ActivityResultLauncher<I>) launcher[0]).launch(input);
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            (isGranted(mActivity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied);
    }
}
