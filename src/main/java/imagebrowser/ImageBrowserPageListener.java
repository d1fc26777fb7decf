package imagebrowser;

import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

/**
 * Page-change listener that keeps MNImageBrowserActivity's currentPosition and page-counter text
 * in step with the ViewPager. Only onPageSelected does anything; the other two callbacks are left
 * empty.
 */
public final class ImageBrowserPageListener implements ViewPager.OnPageChangeListener {
    public final MNImageBrowserActivity activity;

    public ImageBrowserPageListener(MNImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Stores the zero-based position in currentPosition, then shows it one-based over the
        // image list's size, e.g. position 2 with size 5 gives "3/5".
        MNImageBrowserActivity activity = this.activity;
        activity.currentPosition = position;
        activity.numberIndicator.setText((activity.currentPosition + 1) + "/" + activity.imageUrlList.size());
    }
}
