package app.util2;

/**
 * Called once every permission asked for has been granted.
 */
public interface PermissionCallback {
    void onGranted();
}
