/*
 * Glide target that puts a loaded bitmap into one ImageView, and when Glide clears the request,
 * swaps in the placeholder it passes, which may be null.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows a loaded book cover as the page's background picture.
 */
public class ImageTarget extends CustomTarget<Bitmap> {
    private final ImageView imageView;
    private final Context context;

    public ImageTarget(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Glide calls this when the request is cleared, so the view drops the bitmap Glide may
        // reuse.
        imageView.setImageDrawable(placeholder);
    }
}
