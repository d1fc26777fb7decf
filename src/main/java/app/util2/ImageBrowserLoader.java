/*
 * Connects the image browser library's loading hook to ImageLoader.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * Fills the pages of the full-screen image browser through ImageLoader.
 */
public final class ImageBrowserLoader implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, View progressView) {
        // The progress view, which may be null, is hidden at once, so no spinner shows while
        // ImageLoader fetches.
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, url, imageView);
    }
}
