/*
 * Adds values from the window insets to the padding in initialPadding and applies the sums to the
 * view through ViewCompat.e_2.k. When e_2.d(view) reports LAYOUT_DIRECTION_RTL, the values from
 * c() and d() swap between the a and c sides. The insets are returned unchanged.
 */
package app.ui.insets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull ViewUtils.RelativePadding initialPadding) {
        int bottom = initialPadding.d;
        initialPadding.d = windowInsetsCompat.b() + bottom;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
        boolean isRtl = ViewCompat.e_2.d(view) == View.LAYOUT_DIRECTION_RTL;
        int left = windowInsetsCompat.c();
        int right = windowInsetsCompat.d();
        // RTL example: with c() = 10, d() = 30 and a = c = 8, start is 8 + 30 = 38 and end is 8 +
        // 10 = 18.
        int start = initialPadding.a + (isRtl ? right : left);
        initialPadding.a = start;
        int end = initialPadding.c + (isRtl ? left : right);
        initialPadding.c = end;
        // The summed values are written back into initialPadding before being applied, so its
        // fields hold the new totals after the call.
        ViewCompat.e_2.k(view, start, initialPadding.b, end, initialPadding.d);
        return windowInsetsCompat;
    }
}
