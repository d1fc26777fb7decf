/*
 * Loads a drawable by resource id through AppCompat's shared ResourceManagerInternal. That class
 * is restricted library API, which is why the lint check is suppressed.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;

@SuppressLint("RestrictedAPI")
public final class DrawableHelper {

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableResId) {
        return ResourceManagerInternal.get().getDrawable(context, drawableResId);
    }
}
