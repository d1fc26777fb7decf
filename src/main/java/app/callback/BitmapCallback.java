/*
 * Callback that hands a ready Bitmap to its waiting listener.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapReady(Bitmap bitmap);

}
