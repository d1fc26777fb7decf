package com.melsano.tbxapp.souti;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads the picture to search as a Bitmap: the bundled sample (a drawable) or a photo file.
 * Large photos are read at a reduced size, so the longer side stays within MAX_SIDE pixels.
 */
public class StImageUtils {

    static final int MAX_SIDE = 2048;

    public static Bitmap readBitmapFromAsset(Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId);
    }

    public static Bitmap readBitmapFromFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
