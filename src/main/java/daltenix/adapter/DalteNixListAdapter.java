/*
 * Ranking-list adapter built on ShareAdapter's getView. Each row shows a cover, title, rank badge,
 * downloaded flag, bought badge and the raw click text. Rows are built the same way as the grid
 * cells: on first use the layout is inflated, eight children are looked up and checked for null,
 * and they are kept in a DalteNixListHolder tag that recycled rows reuse. The rank comes only from
 * the row position. The first three positions get medal icons and later rows get a number.
 */
package daltenix.adapter;

import android.content.Context;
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

import ui.binding.DalteNixListHolder;

import app.util2.ImageLoader;

public final class DalteNixListAdapter extends ShareAdapter<DalteNixItemBean> {
    /**
     * Passed to checkIsDownloaded on every bind. It is always 1 here.
     */
    public final byte downloadType;

    public DalteNixListAdapter(Context context) {
        super(context);
        this.downloadType = (byte) 1;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        DalteNixListHolder dalteNixListHolder;
        Context context = this.context;
        // The labelled block exits with the holder set on success. Control falls to the throw only
        // when one of the child lookups fails.
        bind:
        {
            if (view == null) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.picture_book_list_layout_item, null, false);
                // missingId always names the child about to be looked up, so the exception reports
                // the first one not found. Example: if only picture_book_type_tv is absent, the
                // message names picture_book_type_tv.
                int missingId = R.id.download_flag_iv;
                ImageView downloadFlagView = ViewBindings.findChildViewById(itemView, R.id.download_flag_iv);
                if (downloadFlagView != null) {
                    missingId = R.id.image_no_iv;
                    ImageView rankIconView = ViewBindings.findChildViewById(itemView, R.id.image_no_iv);
                    if (rankIconView != null) {
                        missingId = R.id.picture_book_iv;
                        RoundImageView coverView = ViewBindings.findChildViewById(itemView, R.id.picture_book_iv);
                        if (coverView != null) {
                            missingId = R.id.picture_book_layout;
                            LinearLayout bookLayout = ViewBindings.findChildViewById(itemView, R.id.picture_book_layout);
                            if (bookLayout != null) {
                                missingId = R.id.picture_book_rl;
                                RelativeLayout bookRelativeLayout = ViewBindings.findChildViewById(itemView, R.id.picture_book_rl);
                                if (bookRelativeLayout != null) {
                                    missingId = R.id.picture_book_type_tv;
                                    TextView typeView = ViewBindings.findChildViewById(itemView, R.id.picture_book_type_tv);
                                    if (typeView != null) {
                                        missingId = R.id.picture_book_user_count_tv;
                                        TextView userCountView = ViewBindings.findChildViewById(itemView, R.id.picture_book_user_count_tv);
                                        if (userCountView != null) {
                                            missingId = R.id.picture_book_user_name_tv;
                                            TextView userNameView = ViewBindings.findChildViewById(itemView, R.id.picture_book_user_name_tv);
                                            if (userNameView != null) {
                                                missingId = R.id.read_flag_iv;
                                                TextView readFlagView = ViewBindings.findChildViewById(itemView, R.id.read_flag_iv);
                                                if (readFlagView != null) {
                                                    // The layout root is cast to LinearLayout. A root of
                                                    // any other type fails here with a
                                                    // ClassCastException.
                                                    LinearLayout root = (LinearLayout) itemView;
                                                    view = root;
                                                    dalteNixListHolder = new DalteNixListHolder(root, downloadFlagView, rankIconView, coverView, typeView, userCountView, userNameView, readFlagView);
                                                    // Storing the holder as the tag lets recycled rows
                                                    // skip all eight lookups.
                                                    view.setTag(dalteNixListHolder);
                                                    break bind;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            // A recycled view's tag is cast directly, so it must have been built by this method.
            dalteNixListHolder = (DalteNixListHolder) view.getTag();
        }
        ImageLoader.loadImageWithPlaceholder(context, getItem(i).getCoverUrl(), dalteNixListHolder.coverImage);
        String bookName = getItem(i).getBookName();
        dalteNixListHolder.titleText.setText(bookName);
        TextView rankText = dalteNixListHolder.rankText;
        ImageView rankIcon = dalteNixListHolder.rankIcon;
        // Rank depends only on the adapter position. Position 0 gets rank_1_icon, 1 gets
        // rank_2_icon and 2 gets rank_3_icon. From position 3 on, the number i + 1 is shown, so
        // position 3 shows "4" and position 9 shows "10".
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Every branch sets both views because recycled rows keep their earlier
                    // visibility.
                    rankIcon.setVisibility(View.GONE);
                    rankText.setVisibility(View.VISIBLE);
                    rankText.setText(String.valueOf(i + 1));
                } else {
                    rankIcon.setVisibility(View.VISIBLE);
                    rankText.setVisibility(View.GONE);
                    rankIcon.setImageResource(R.mipmap.rank_3_icon);
                }
            } else {
                rankIcon.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);
                rankIcon.setImageResource(R.mipmap.rank_2_icon);
            }
        } else {
            rankIcon.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            rankIcon.setImageResource(R.mipmap.rank_1_icon);
        }
        // The book code goes to the SDK on every bind, whatever its value, and the downloaded icon
        // follows the answer.
        if (EllaReaderApi.getInstance().checkIsDownloaded(getItem(i).getBookCode(), this.downloadType)) {
            dalteNixListHolder.downloadedIcon.setVisibility(View.VISIBLE);
        } else {
            dalteNixListHolder.downloadedIcon.setVisibility(View.GONE);
        }
        // The badge shows only when is_buy is exactly "1". Null and every other value hide it.
        if ("1".equals(getItem(i).getIs_buy())) {
            dalteNixListHolder.buyBadge.setVisibility(View.VISIBLE);
        } else {
            dalteNixListHolder.buyBadge.setVisibility(View.GONE);
        }
        // A null click value reaches TextView.setText, which shows empty text rather than "0".
        String click = getItem(i).getClick();
        // The raw click string is shown here without ClickCountFormatter, unlike
        // DalteNixAdapter.
        dalteNixListHolder.clickText.setText(click);
        // The same view object is returned, whether it was inflated or recycled.
        return view;
    }
}
