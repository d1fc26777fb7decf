// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): asks Android for runtime
// permissions and reports the outcome. Grants are read with ContextCompat.checkSelfPermission;
// missing ones are requested through a small headless fragment whose
// onRequestPermissionsResult calls the callback back. Only the members the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private static final String FRAGMENT_TAG = "XXPermissions.request";
    private static int nextRequestCode = 1024;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public XXPermissions permissions(IPermission[] list) {
        for (IPermission p : list) {
            permission(p.getPermissionName());
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (isGranted(context, name)) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            // No screen to ask from: report what is known now.
            if (callback != null) {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                callback.onDenied(denied, false);
            }
            return;
        }
        List<String> runtime = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String name : denied) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
                special.add(name);
            } else {
                runtime.add(name);
            }
        }
        // Unlike XXPermissions, which sends the user to the system "all files access" page to
        // grant MANAGE_EXTERNAL_STORAGE and checks again on return, this stub never asks for it: a
        // missing grant is reported as denied at once, with never set to false.
        if (runtime.isEmpty()) {
            // Only "all files access" is missing; it is granted in the system settings page.
            if (callback != null) {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                callback.onDenied(special, false);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.asked = new ArrayList<>(permissions);
        fragment.runtime = runtime.toArray(new String[0]);
        fragment.requestCode = nextRequestCode++ & 0xff;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG + fragment.requestCode).commitAllowingStateLoss();
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return isGranted(context, permission.getPermissionName());
    }

    public static boolean isGrantedPermissions(Context context, IPermission[] permissions) {
        for (IPermission p : permissions) {
            if (!isGranted(context, p.getPermissionName())) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user can grant by hand. */
    public static void startPermissionActivity(Context context, String... permissions) {
        Intent intent;
        List<String> list = new ArrayList<>();
        Collections.addAll(list, permissions);
        if (list.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Environment.isExternalStorageManager()) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Intent fallback = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(fallback);
        }
    }

    static boolean isGranted(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            // Before Android 11 the storage pair stands for it.
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that owns one system permission request. */
    public static final class RequestFragment extends Fragment {
        OnPermissionCallback callback;
        List<String> asked;
        String[] runtime;
        int requestCode;
        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            if (!requested && runtime != null) {
                requested = true;
                requestPermissions(runtime, requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            if (code != requestCode) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String name : asked) {
                if (activity != null && isGranted(activity, name)) {
                    granted.add(name);
                } else {
                    denied.add(name);
                    if (activity != null && !Permission.MANAGE_EXTERNAL_STORAGE.equals(name)
                            && !activity.shouldShowRequestPermissionRationale(name)) {
                        never = true;
                    }
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb == null) {
                return;
            }
            if (denied.isEmpty()) {
                cb.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, false);
            }
            cb.onDenied(denied, never);
        }
    }
}
