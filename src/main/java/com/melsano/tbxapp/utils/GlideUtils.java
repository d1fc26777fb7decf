package com.melsano.tbxapp.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util2.ImageLoader;

/**
 * Older screens' image loading; the work is done by app.util2.ImageLoader.
 */
public class GlideUtils {

    /**
     * Book cover, with the placeholder while loading.
     */
    public static void loadBookThumb(Context context, String url, ImageView imageView) {
        ImageLoader.loadImageWithPlaceholder(context, url, imageView);
    }

    public static void loadArbitraryPic(Context context, String url, ImageView imageView) {
        ImageLoader.loadImageWithPlaceholder(context, url, imageView);
    }

    public static void loadImageAgent(Context context, String url, ImageView imageView) {
        ImageLoader.loadImageWithPlaceholder(context, url, imageView);
    }

    /**
     * Picture as it is, no placeholder (reading pages, video stills).
     */
    public static void loadImage01(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView);
    }

    /**
     * Round avatar.
     */
    public static void loadImageNew(Context context, String url, ImageView imageView) {
        ImageLoader.loadRoundImage(context, url, imageView);
    }

    /**
     * Picture with all four corners rounded by radiusDp (when the view can clip).
     */
    public static void loadImageAllCorners(Context context, String url, View view, int radiusDp) {
        if (view instanceof com.melsano.tbxapp.widget.RoundImageView) {
            ((com.melsano.tbxapp.widget.RoundImageView) view).setRadius(radiusDp * view.getResources().getDisplayMetrics().density);
        }
        if (view instanceof ImageView) {
            ImageLoader.loadImageWithPlaceholder(context, url, (ImageView) view);
        }
    }
}
