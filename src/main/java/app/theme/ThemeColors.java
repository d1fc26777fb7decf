/*
 * Color helpers for theming: scaling and blending alpha, resolving a theme attribute to a color,
 * and a luminance test for light colors.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import colors.Cam16Factory;

import attributes.ThemeAttributes;

public final class ThemeColors {
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Scales the color's own alpha instead of replacing it: alpha 200 with 128 gives
        // 200*128/255 = 100 after integer division.
        return Cam16Factory.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    @ColorInt
    public static int getThemeColor(@AttrRes int attr, @NonNull View view) {
        Context context = view.getContext();
        TypedValue typedValue = ThemeAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = typedValue.resourceId;
        // A nonzero resourceId means the attribute points to a color resource, which is loaded;
        // otherwise the attribute holds the color inline in data.
        if (resourceId != 0) {
            return ContextCompat.getColor(context, resourceId);
        }
        return typedValue.data;
    }

    @ColorInt
    public static int resolveThemeColor(@NonNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        TypedValue typedValue = ThemeAttributes.resolve(context, attr);
        // An attribute that does not resolve gives defaultColor.
        if (typedValue == null) {
            return defaultColor;
        }
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return ContextCompat.getColor(context, resourceId);
        }
        return typedValue.data;
    }

    public static boolean isLightColor(@ColorInt int color) {
        // The value 0, fully transparent black, is never treated as light; any other color counts
        // as light when its luminance is above 0.5.
        return color != 0 && Cam16Factory.calculateLuminance(color) > 0.5d;
    }

    @ColorInt
    public static int blendColor(@FloatRange(from = 0.0d, to = 1.0d) float fraction, @ColorInt int backgroundColor, @ColorInt int overlayColor) {
        // The overlay's alpha is scaled by fraction and rounded before it is composited over the
        // background: fraction 0.5 on an opaque overlay gives alpha round(127.5) = 128.
        return Cam16Factory.compositeColors(Cam16Factory.setAlphaComponent(overlayColor, Math.round(fraction * Color.alpha(overlayColor))), backgroundColor);
    }
}
