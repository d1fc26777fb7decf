package imagebrowser;

import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

/**
 * Page-change listener that keeps MNImageBrowserActivity's l and page-counter text in step with
 * the ViewPager. Only c does anything; b and d are left empty.
 */
public final class ImageBrowserPageListener implements ViewPager.i_2 {
    public final MNImageBrowserActivity activity;

    public ImageBrowserPageListener(MNImageBrowserActivity mNImageBrowserActivity) {
        this.activity = mNImageBrowserActivity;
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void d(int i, float f) {
    }

    @Override
    public final void c(int position) {
        // Stores the zero-based position in l, then shows it one-based over k's size, e.g.
        // position 2 with size 5 gives "3/5".
        MNImageBrowserActivity mNImageBrowserActivity = this.activity;
        mNImageBrowserActivity.l = position;
        mNImageBrowserActivity.h.setText((mNImageBrowserActivity.l + 1) + "/" + mNImageBrowserActivity.k.size());
    }
}
