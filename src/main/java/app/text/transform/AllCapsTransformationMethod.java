/*
 * Upper-cases displayed text with the locale read once at construction, so a later locale change
 * needs a new instance.
 */
package app.text.transform;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

/**
 * Upper-cases the displayed text using the locale of the context's configuration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class AllCapsTransformationMethod implements TransformationMethod {
    public final Locale mLocale;

    public AllCapsTransformationMethod(Context context) {
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // toString drops any spans, and a null source yields null.
        return source != null ? source.toString().toUpperCase(mLocale) : null;
    }

    /**
     * Focus changes need no work, since the transformation does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
    }
}
