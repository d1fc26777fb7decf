// Stand-in for XXPermissions (com.github.getActivity:XXPermissions) PermissionLists: the
// permission objects the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Each getter builds a new permission object that equals any IPermission with the same
 * android.permission name.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new NamedPermission(Manifest.permission.CAMERA);
    }

    public static IPermission getRecordAudioPermission() {
        return new NamedPermission(Manifest.permission.RECORD_AUDIO);
    }

    private static final class NamedPermission implements IPermission {
        private final String name;

        NamedPermission(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
