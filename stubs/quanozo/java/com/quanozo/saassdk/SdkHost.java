// Part of the Ella reader SDK stand-in: reaches the in-tree EllaReaderApi (the SDK's entry point)
// for its application context and its busy flag. Looked up by name so these stand-in classes also
// compile on their own.
package com.quanozo.saassdk;

import android.content.Context;

final class SdkHost {

    private SdkHost() {
    }

    private static Object api() throws ReflectiveOperationException {
        return Class.forName("com.quanozo.saassdk.EllaReaderApi").getMethod("getInstance").invoke(null);
    }

    static Context applicationContext() {
        try {
            Object api = api();
            return (Context) api.getClass().getMethod("getApplicationContext").invoke(api);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("please init sdk first!", e);
        }
    }

    static void setBusy(boolean busy) {
        try {
            Object api = api();
            api.getClass().getMethod("setBusy", boolean.class).invoke(api, busy);
        } catch (ReflectiveOperationException e) {
            // no SDK entry point: nothing to reset
        }
    }
}
