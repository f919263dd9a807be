// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served by any registry): the answer to a
// request, the granted permissions (all = every one asked for) and the denied ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions) {
    }
}
