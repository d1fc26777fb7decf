/*
 * Runs one of two unrelated tasks, chosen by kind. Kind 0 gives a SurfaceRequest to the
 * SurfaceView implementation's callback. Any other value writes a three-line invalid-date error
 * into a Material date text field. Both branches cast the untyped owner and payload, so kind must
 * agree with what was passed in.
 */
package app.camera.view;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;

import com.google.android.material.R;
import com.google.android.material.datepicker.c0_2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import media.q0_2;

public final class SurfaceOrErrorRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SurfaceOrErrorRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Apply a new surface request to the SurfaceView
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2) owner;
                SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                androidx.camera.view.d_2.b_2 callback = implementation.f;
                // a() is called before the request and size are overwritten, so it sees the
                // previous values. d is then reset to false for the new request.
                callback.a();
                callback.b = surfaceRequest;
                Size resolution = surfaceRequest.b;
                callback.a = resolution;
                callback.d = false;
                // When b() returns false, the holder is sized to the request's resolution and the
                // request waits. Example: a 1920x1080 request leads to setFixedSize(1920, 1080).
                if (!callback.b()) {
                    q0_2.a("SurfaceViewImpl", "Wait for new Surface creation.");
                    callback.this$0.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    return;
                }
                return;
            default:
                // Show the invalid date format error
                com.google.android.material.datepicker.d_2 watcher = (com.google.android.material.datepicker.d_2) owner;
                String pattern = (String) payload;
                TextInputLayout textInputLayout = watcher.a;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the pattern become character 160, a no-break space, so the shown
                // pattern does not wrap at its spaces.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), pattern.replace(' ', (char) 160));
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                // The example is the date from c0_2.f(), formatted with the watcher's format c,
                // with the same space substitution.
                exampleArgs[0] = watcher.c.format(new Date(c0_2.f().getTimeInMillis())).replace(' ', (char) 160);
                // The three lines are joined with newlines: the generic message, then the expected
                // pattern, then the formatted example.
                textInputLayout.setError(invalidFormat + "\n" + format + "\n" + String.format(exampleFormat, exampleArgs));
                watcher.a();
                return;
        }
    }
}
