/*
 * Holds the CLIENT_TELEMETRY Feature and a one-element array containing that same instance, both
 * built once at class load.
 */
package app.signin;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature telemetryFeature;
    public static final Feature[] telemetryFeatures;
    static {
        telemetryFeature = new Feature("CLIENT_TELEMETRY");
        telemetryFeatures = new Feature[] {telemetryFeature};
    }
}
