package com.melsano.tbxapp.utils;

import android.widget.ImageView;

import app.util2.ImageLoader;

/**
 * Older screens' image loading into a view; the work is done by app.util2.ImageLoader, which
 * keeps loaded pictures in memory.
 */
public class AQueryUtils {

    public static void loadPicCache(ImageView imageView, String url) {
        ImageLoader.loadImageWithPlaceholder(imageView.getContext(), url, imageView);
    }

    public static void loadPicNoCache(ImageView imageView, String url) {
        ImageLoader.loadImageWithPlaceholder(imageView.getContext(), url, imageView);
    }

    /**
     * Round avatar.
     */
    public static void loadPic02(ImageView imageView, String url) {
        ImageLoader.loadRoundImage(imageView.getContext(), url, imageView);
    }
}
