/*
 * Adapter for grid cells built on ShareAdapter's getView. Each cell shows a book cover in a box of
 * fixed size, the title, a downloaded label and a bought icon. The first time a cell is built, the
 * layout is inflated, each required child is looked up, and the results are kept in an
 * AvatarListBinding stored as the view's tag. Recycled views reuse that tag. Download state is
 * asked from EllaReaderApi on every bind, using downloadType.
 */
package daltenix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanozo.saassdk.EllaReaderApi;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

import ui.binding.AvatarListBinding;

import app.util2.ImageLoader;

public final class DalteNixGridAdapter extends ShareAdapter<DalteNixItemBean> {
    /**
     * Passed unchanged to checkIsDownloaded. The constructor always sets it to 1.
     */
    public final byte downloadType;
    public final int itemHeight;
    public final int itemWidth;

    /**
     * itemWidth and itemHeight are written as layout-param pixels onto each cell's info layout on
     * every getView call.
     */
    public DalteNixGridAdapter(Context context, int itemWidth, int itemHeight) {
        super(context);
        this.downloadType = (byte) 1;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        AvatarListBinding avatarListBinding;
        Context context = this.context;
        // The labelled block lets the success path break out with the binding set. Control reaches
        // the throw only when a child lookup returns null.
        bind:
        {
            if (view == null) {
                // The layout is inflated without a parent, so the root's layout params are left to
                // the AdapterView that hosts it.
                View itemView = LayoutInflater.from(context).inflate(R.layout.picture_book_grid_layout_item, null, false);
                // missingId is advanced before each lookup, so the exception names the first child
                // that was not found. Example: if avatar_icon_iv exists but picture_book_iv does
                // not, the message names picture_book_iv.
                int missingId = R.id.avatar_icon_iv;
                ImageView buyIconView = ViewBindings.findChildViewById(itemView, R.id.avatar_icon_iv);
                if (buyIconView != null) {
                    missingId = R.id.picture_book_iv;
                    RoundImageView coverView = ViewBindings.findChildViewById(itemView, R.id.picture_book_iv);
                    if (coverView != null) {
                        missingId = R.id.picture_book_rl;
                        RelativeLayout infoLayout = ViewBindings.findChildViewById(itemView, R.id.picture_book_rl);
                        if (infoLayout != null) {
                            missingId = R.id.downloaded_tv;
                            TextView downloadedView = ViewBindings.findChildViewById(itemView, R.id.downloaded_tv);
                            if (downloadedView != null) {
                                missingId = R.id.picture_book_user_name_tv;
                                TextView titleView = ViewBindings.findChildViewById(itemView, R.id.picture_book_user_name_tv);
                                if (titleView != null) {
                                    // The layout root is cast to LinearLayout. A root of any other
                                    // type fails here with a ClassCastException.
                                    LinearLayout root = (LinearLayout) itemView;
                                    view = root;
                                    avatarListBinding = new AvatarListBinding(root, buyIconView, coverView, infoLayout, downloadedView, titleView);
                                    view.setTag(avatarListBinding);
                                    break bind;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            // A recycled view is assumed to have come from this method, because its tag is cast
            // straight to AvatarListBinding.
            avatarListBinding = (AvatarListBinding) view.getTag();
        }
        View infoLayout = avatarListBinding.infoLayout;
        // The size is set again on every bind, so a recycled cell always takes this adapter's
        // dimensions.
        ViewGroup.LayoutParams layoutParams = infoLayout.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        infoLayout.setLayoutParams(layoutParams);
        ImageLoader.loadImageWithPlaceholder(context, getItem(i).getCoverUrl(), avatarListBinding.roundAvatar);
        String bookName = getItem(i).getBookName();
        avatarListBinding.detailText.setText(bookName);
        View nameText = avatarListBinding.nameText;
        // An empty book code hides the downloaded label without querying the SDK.
        if (TextUtils.isEmpty(getItem(i).getBookCode())) {
            nameText.setVisibility(View.GONE);
        } else if (EllaReaderApi.getInstance().checkIsDownloaded(getItem(i).getBookCode(), this.downloadType)) {
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setVisibility(View.GONE);
        }
        ImageView avatarIcon = avatarListBinding.avatarIcon;
        // The icon shows only when is_buy is exactly "1". Empty and other values both hide it.
        if (TextUtils.isEmpty(getItem(i).getIs_buy())) {
            avatarIcon.setVisibility(View.GONE);
        } else if ("1".equals(getItem(i).getIs_buy())) {
            avatarIcon.setVisibility(View.VISIBLE);
        } else {
            avatarIcon.setVisibility(View.GONE);
        }
        // The same view object is returned, whether it was inflated or recycled.
        return view;
    }
}
