package app.util2;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceUtils {

    /**
     * Honor devices take the Honor IAP and app-market paths.
     */
    public static boolean isHonorDevice() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return brand.contains("honor") || manufacturer.contains("honor");
    }

    /**
     * Screen diagonal in inches, one decimal, as a string (callers parse it and treat > 9 as a
     * tablet).
     */
    @SuppressWarnings("deprecation")
    public static String getScreenInches(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        double x = Math.pow(metrics.widthPixels / (double) metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / (double) metrics.ydpi, 2);
        return String.format(Locale.ROOT, "%.1f", Math.sqrt(x + y));
    }
}
