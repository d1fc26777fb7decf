/*
 * Holds the MNImageBrowserActivity it was built with, as an MNGestureView.b_2 callback; it
 * declares no methods of its own.
 */
package imagebrowser;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.maning.imagebrowserlibrary.view.MNGestureView;

public final class GestureActivityListener implements MNGestureView.b_2 {
    public final MNImageBrowserActivity activity;

    public GestureActivityListener(MNImageBrowserActivity activity) {
        this.activity = activity;
    }
}
