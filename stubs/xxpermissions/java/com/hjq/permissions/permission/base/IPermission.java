// Stand-in for XXPermissions (com.github.getActivity:XXPermissions) IPermission: one Android
// permission, as the app's code names it. Only the members the app calls.
package com.hjq.permissions.permission.base;

public interface IPermission {

    /** The android.permission.* name this object stands for. */
    String getPermissionName();
}
