package listener;

import android.view.View;

/**
 * Cell tap of the letter/keyboard and picker adapters. Adapters that know the tapped view report
 * onItemClick(view, position), the others onItemClick(position); a listener overrides the one its
 * adapter calls.
 */
public interface ItemClickListener {
    default void onItemClick(View v, int position) {
        onItemClick(position);
    }

    default void onItemClick(int position) {
    }
}
