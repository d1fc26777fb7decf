/*
 * Fills the book details screen once the book request returns. The result is stored on the
 * activity, and its fields then drive the bookshelf toggle, the action button, both cover images,
 * the title, the introduction and the first preview image. The action button offers watch-now or
 * download-now when the book is free, already bought or the membership is valid; which of the two
 * depends on whether the reader SDK already holds the book for the activity's reader type. In
 * every other case it offers SVIP instead. Button tags carry the book id and the raw price string.
 */
package book.hb.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanozo.saassdk.EllaReaderApi;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import app.util2.ImageLoader;
import app.util2.ImageTarget;
import network2.RequestCallback;

public final class BookDetailsCallback extends RequestCallback<DalteNixItemBean> {

    public final HbDetailsActivity activity;

    public BookDetailsCallback(HbDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(DalteNixItemBean bookItem) {
        // Stored first because every later step reads the book back through activity.book rather
        // than through the parameter.
        activity.book = bookItem;
        // The id rides on the view as its tag, so code holding only the view can read it back.
        activity.binding.bookshelfButton.setTag(activity.book.getId());
        // Selected only when the flag is exactly the string "1"; any other value, null included,
        // leaves it unselected.
        if ("1".equals(activity.book.getIs_bookrack())) {
            activity.binding.bookshelfButton.setSelected(true);
        } else {
            activity.binding.bookshelfButton.setSelected(false);
        }
        // Free is checked before bought, and bought before membership. The match is on the exact
        // string "0.00", so any other spelling of zero falls through to the purchase and
        // membership checks.
        if ("0.00".equals(activity.book.getPrice())) {
            activity.binding.actionButton.setBackgroundResource(R.drawable.shape_primary_button_selector);
            // The downloaded check takes both the book code and the activity's reader type, so the
            // same book can read differently under another reader type.
            if (EllaReaderApi.getInstance().checkIsDownloaded(activity.book.getBookCode(), activity.readerType)) {
                activity.binding.actionButton.setText("立即观看");
            } else {
                activity.binding.actionButton.setText("立即下载");
            }
        } else if ("1".equals(activity.book.getIs_buy())) {
            activity.binding.actionButton.setBackgroundResource(R.drawable.shape_primary_button_selector);
            if (EllaReaderApi.getInstance().checkIsDownloaded(activity.book.getBookCode(), activity.readerType)) {
                activity.binding.actionButton.setText("立即观看");
            } else {
                activity.binding.actionButton.setText("立即下载");
            }
        } else if (MembershipDateUtils.isVipValid()) {
            activity.binding.actionButton.setBackgroundResource(R.drawable.shape_primary_button_selector);
            if (EllaReaderApi.getInstance().checkIsDownloaded(activity.book.getBookCode(), activity.readerType)) {
                activity.binding.actionButton.setText("立即观看");
            } else {
                activity.binding.actionButton.setText("立即下载");
            }
        } else {
            // All four branches set the same background; only the label differs.
            activity.binding.actionButton.setBackgroundResource(R.drawable.shape_primary_button_selector);
            activity.binding.actionButton.setText("开通SVIP");
        }
        // The tag holds the price as the server's string, not as a parsed number.
        activity.binding.actionButton.setTag(activity.book.getPrice());
        BActivity currentActivity = activity.currentActivity;
        String coverUrl = activity.book.getCoverUrl();
        ImageView coverBackground = activity.binding.coverBackground;
        // load the cover as a bitmap into the background image target
        RequestManager requestManager = Glide.with(currentActivity);
        RequestBuilder builder = requestManager.asBitmap()
                .load(ImageLoader.buildUrl(coverUrl));
        builder.into(new ImageTarget(coverBackground, currentActivity));
        // The foreground cover gets the raw URL through the placeholder loader, while the
        // background above goes through ImageLoader.buildUrl.
        ImageLoader.loadImageWithPlaceholder(activity.currentActivity, activity.book.getCoverUrl(), activity.binding.coverImage);
        activity.binding.bookNameText.setText(activity.book.getBookName());
        activity.binding.introText.setText(activity.book.getBookIntroduction());
        // Only the first preview is loaded, and an empty list skips this step. getPreviewList must
        // not return null, since size() is called on it directly.
        if (activity.book.getPreviewList().size() > 0) {
            ImageLoader.loadImage(activity.currentActivity, activity.book.getPreviewList().get(0), activity.binding.previewImage);
        }
        // Enabled only after its label and tag are in place.
        activity.binding.actionButton.setEnabled(true);
    }
}
