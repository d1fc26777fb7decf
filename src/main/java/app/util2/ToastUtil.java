package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melsano.tbxapp.App;

/**
 * Short toast over the application context. Callable from any thread: off the main thread the
 * toast is posted to it.
 */
public final class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        // Null or empty messages (e.g. an exception without a message) show nothing.
        if (TextUtils.isEmpty(msg) || App.instance == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
