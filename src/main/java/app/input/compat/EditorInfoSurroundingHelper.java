/*
 * Writes surrounding text and selection head and end into an EditorInfo's extras under the
 * androidx EditorInfoCompat key names, creating the Bundle when it is absent.
 */
package app.input.compat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoSurroundingHelper {
    /**
     * Every member is static, so no instance is needed.
     */
    @Deprecated
    public EditorInfoSurroundingHelper() {
    }

    /**
     * Stores the surrounding text and the selection positions in the extras of the editor info.
     */
    public static void setSurroundingText(@NonNull EditorInfo editorInfo,
            @Nullable CharSequence surroundingText, int selectionHead, int selectionEnd) {
        // A fresh EditorInfo may have null extras, and the puts below need a Bundle.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        final SpannableStringBuilder builder;
        // The text is copied with its spans; null input stores a null value under the key.
        if (surroundingText != null) {
            builder = new SpannableStringBuilder(surroundingText);
        } else {
            builder = null;
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }
}
