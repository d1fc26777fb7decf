// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser) ImageEngine: the app's image
// loader, used by the browser to fill each page.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads url into imageView; progressView is shown while loading and may be hidden when done. */
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
