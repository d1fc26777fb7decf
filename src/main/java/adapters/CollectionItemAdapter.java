/*
 * Binds collection entries to rows of an adapter-backed list. The first time a row is built, it is
 * inflated from item_book_collection_course, its required child views are looked up one at a time,
 * and the resulting binding is stored as the row's tag so that recycled rows skip the lookup.
 * Every call then shows or hides the selection icon according to editMode, sets the icon's
 * selected state from the item's own flag, loads the thumbnail with a placeholder, and fills in
 * the book name, name and formatted click count. editMode is only read here, so a caller that
 * flips it must refresh the list for the rows to change.
 */
package adapters;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_mine.bean.CollectionItemModel;
import com.melsano.tbxapp.widget.RoundImageView;

import ui.binding.CollectionItemBinding;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;

import androidx.viewbinding.ViewBindings;

public final class CollectionItemAdapter extends ShareAdapter<CollectionItemModel> {
    
    /** 是否处于编辑模式 */
    public boolean editMode = false;
    
    /** 是否全选 */
    public boolean selectAll = false;
    
    public CollectionItemAdapter(Context context) {
        super(context);
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        CollectionItemBinding binding = null;
        if (convertView == null) {
            // With a null parent and attachToRoot false, the layout root gets no parent-generated
            // LayoutParams from its XML layout_ attributes, so the list supplies default ones when
            // it adds the row.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_book_collection_course, null, false);
            // 逐个检查必需的子 View，缺失时报出其资源名
            int missingId = R.id.cv_head;
            // missingId is moved to the next ID before each lookup, so when a lookup returns null
            // it names exactly that view. For example, if tv_course is absent, the chain stops
            // with missingId equal to R.id.tv_course. cv_head and re_parent are checked only for
            // presence and are not kept in the binding.
            if ((CardView) ViewBindings.findChildViewById(itemView, R.id.cv_head) != null) {
                missingId = R.id.img_book_icon;
                RoundImageView cover = ViewBindings.findChildViewById(itemView, R.id.img_book_icon);
                if (cover != null) {
                    missingId = R.id.img_selected;
                    ImageView selectIcon = ViewBindings.findChildViewById(itemView, R.id.img_selected);
                    if (selectIcon != null) {
                        missingId = R.id.re_parent;
                        if ((RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.re_parent) != null) {
                            missingId = R.id.tv_book_name;
                            TextView bookNameText = ViewBindings.findChildViewById(itemView, R.id.tv_book_name);
                            if (bookNameText != null) {
                                missingId = R.id.tv_course;
                                TextView nameText = ViewBindings.findChildViewById(itemView, R.id.tv_course);
                                if (nameText != null) {
                                    missingId = R.id.tv_play_count;
                                    TextView clickCountText = ViewBindings.findChildViewById(itemView, R.id.tv_play_count);
                                    if (clickCountText != null) {
                                        // The root view is cast to LinearLayout, so a layout whose
                                        // root is a different type fails here with a
                                        // ClassCastException instead of the missing-view error.
                                        LinearLayout root = (LinearLayout) itemView;
                                        binding = new CollectionItemBinding(root, cover, selectIcon, bookNameText, nameText, clickCountText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                // getResourceName returns the full package:type/entry name, which makes the
                // message identify the absent view precisely.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            convertView = itemView;
            // The binding is attached as the tag so that later calls with this recycled view can
            // take the else branch and skip all lookups.
            convertView.setTag(binding);
        } else {
            // This cast relies on every recycled view having come from this method, because only
            // those views carry a CollectionItemBinding tag.
            binding = (CollectionItemBinding) convertView.getTag();
        }
        
        // Visibility is set in both branches on every call, because a recycled row keeps whatever
        // state it had for its previous item.
        if (editMode) {
            binding.selectIcon.setVisibility(View.VISIBLE);
        } else {
            binding.selectIcon.setVisibility(View.GONE);
        }
        
        // Both selected states are written explicitly for the same reason: a recycled row would
        // otherwise show the previous item's selection.
        if (getItem(position).isSelect()) {
            binding.selectIcon.setSelected(true);
        } else {
            binding.selectIcon.setSelected(false);
        }
        
        ImageLoader.loadImageWithPlaceholder(context, getItem(position).getThumb(), binding.cover);
        binding.bookNameText.setText(getItem(position).getBook_name());
        binding.nameText.setText(getItem(position).getName());
        
        // TextUtils.isEmpty is true for both null and "", and either case shows the formatted
        // value of "0". Any other value is first passed through normalize and then through format.
        if (TextUtils.isEmpty(getItem(position).getClick_total())) {
            binding.clickCountText.setText(ClickCountFormatter.format("0"));
        } else {
            binding.clickCountText.setText(ClickCountFormatter.format(ClickCountFormatter.normalize(getItem(position).getClick_total())));
        }
        return convertView;
    }
}
