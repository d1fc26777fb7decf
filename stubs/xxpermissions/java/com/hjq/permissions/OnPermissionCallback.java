// Stand-in for XXPermissions (com.github.getActivity:XXPermissions) OnPermissionCallback: told
// which permissions were granted, and which were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when Android will not show the request again (denied for good). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
