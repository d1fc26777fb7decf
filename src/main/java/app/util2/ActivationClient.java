package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Obtains the device identifier the activation reports are keyed on and hands it to the listener
 * on the main thread. The identifier is the system's ANDROID_ID ("" when the system gives none).
 */
public final class ActivationClient {

    public interface TokenListener {
        void onToken(String token);
    }

    private final TokenListener listener;

    public ActivationClient(TokenListener listener) {
        this.listener = listener;
    }

    public void start(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String token = TextUtils.isEmpty(id) ? "" : id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onToken(token);
            }
        });
    }
}
