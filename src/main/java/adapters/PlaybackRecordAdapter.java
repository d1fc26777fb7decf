/*
 * Binds playback records to grid cells whose size is fixed when the adapter is constructed. Rows
 * follow the same pattern: inflate item_book_play_grid, check each required child in order, and
 * cache the binding in the tag. On every bind, the cover container's width is forced to itemWidth
 * and the cover is sized through ImageSizer. The cover then shows the loaded thumbnail, or a plain
 * color resource when there is no thumbnail. The book name, name and formatted click count are
 * filled in last.
 */
package adapters;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import com.melsano.tbxapp.widget.RoundImageView;

import ui.binding.AvatarInfoBinding;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;
import app.util2.ImageSizer;

import androidx.viewbinding.ViewBindings;

public final class PlaybackRecordAdapter extends ShareAdapter<PlaybackRecordItemModel> {
    
    /**
     * itemWidth is written directly into LayoutParams.width, so it is in pixels or is one of the
     * LayoutParams size constants.
     */
    public final int itemWidth;
    
    public final int itemHeight;
    
    public PlaybackRecordAdapter(Context context, int itemWidth, int itemHeight) {
        super(context);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        AvatarInfoBinding binding = null;
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_book_play_grid, null, false);
            // 逐个检查必需的子 View，缺失时报出其资源名
            int missingId = R.id.cv_head;
            // missingId always holds the ID being checked, so the exception names the first absent
            // view. cv_head and linearLayout are only required to exist; re_parent is kept as
            // coverContainer.
            if ((CardView) ViewBindings.findChildViewById(itemView, R.id.cv_head) != null) {
                missingId = R.id.img_book_icon;
                RoundImageView cover = ViewBindings.findChildViewById(itemView, R.id.img_book_icon);
                if (cover != null) {
                    missingId = R.id.linearLayout;
                    if ((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.linearLayout) != null) {
                        missingId = R.id.re_parent;
                        RelativeLayout coverContainer = ViewBindings.findChildViewById(itemView, R.id.re_parent);
                        if (coverContainer != null) {
                            missingId = R.id.tv_book_name;
                            TextView bookNameText = ViewBindings.findChildViewById(itemView, R.id.tv_book_name);
                            if (bookNameText != null) {
                                missingId = R.id.tv_course;
                                TextView nameText = ViewBindings.findChildViewById(itemView, R.id.tv_course);
                                if (nameText != null) {
                                    missingId = R.id.tv_play_count;
                                    TextView clickCountText = ViewBindings.findChildViewById(itemView, R.id.tv_play_count);
                                    if (clickCountText != null) {
                                        LinearLayout root = (LinearLayout) itemView;
                                        // The root view is cast to LinearLayout; a layout with a
                                        // different root type would throw ClassCastException here.
                                        binding = new AvatarInfoBinding(root, cover, coverContainer, bookNameText, nameText, clickCountText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            convertView = itemView;
            convertView.setTag(binding);
        } else {
            binding = (AvatarInfoBinding) convertView.getTag();
        }
        
        // The width is reapplied on every bind, including for recycled rows. setLayoutParams
        // requests a new layout pass so that the change takes effect.
        ViewGroup.LayoutParams layoutParams = binding.coverContainer.getLayoutParams();
        layoutParams.width = itemWidth;
        binding.coverContainer.setLayoutParams(layoutParams);
        
        ImageSizer.setSize(binding.cover, itemWidth, itemHeight);
        
        // A null or empty thumb shows a color resource instead of an image, which also clears any
        // cover left behind by a recycled row. Otherwise loadImage is used, which, unlike the
        // collection adapter, supplies no placeholder.
        if (TextUtils.isEmpty(getItem(position).getThumb())) {
            binding.cover.setImageResource(R.color.color_7f060007);
        } else {
            ImageLoader.loadImage(context, getItem(position).getThumb(), binding.cover);
        }
        binding.bookNameText.setText(getItem(position).getBook_name());
        binding.nameText.setText(getItem(position).getName());
        
        // A null or empty click_total shows the formatted value of "0"; any other value is
        // normalized and then formatted.
        if (TextUtils.isEmpty(getItem(position).getClick_total())) {
            binding.clickCountText.setText(ClickCountFormatter.format("0"));
        } else {
            binding.clickCountText.setText(ClickCountFormatter.format(ClickCountFormatter.normalize(getItem(position).getClick_total())));
        }
        return convertView;
    }
}
