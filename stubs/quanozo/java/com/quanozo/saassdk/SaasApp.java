// Stand-in for the Ella reader SDK (com.quanozo.saassdk) SaasApp: the application context the SDK
// was set up with.
package com.quanozo.saassdk;

import android.content.Context;

final class SaasApp {

    private SaasApp() {
    }

    static Context getContext() {
        return EllaReaderApi.getInstance().getApplicationContext();
    }
}
