/*
 * Toggles the drawer that holds the classify screen's content layout, checking its state again on
 * each click.
 */
package book.hb.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melsano.tbxapp.activity.book_hb.HbClassifyActivity;

public final class DrawerToggleListener implements View.OnClickListener {

    public final HbClassifyActivity activity;

    public DrawerToggleListener(HbClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // close the drawer when it is open, otherwise open it
        if (activity.binding.drawerLayout.isDrawerOpen(activity.binding.contentLayout)) {
            // Closing passes true to animate; the single-argument openDrawer below also animates,
            // since DrawerLayout defaults to that.
            activity.binding.drawerLayout.closeDrawer(activity.binding.contentLayout, true);
        } else {
            activity.binding.drawerLayout.openDrawer(activity.binding.contentLayout);
        }
    }
}
