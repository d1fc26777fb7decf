/*
 * One ShareAdapter class serves two kinds of rows: product-info titles with an icon, or word rows
 * whose selected state reflects an error flag. Each kind inflates its own layout on first use. It
 * keeps its own holder type in the view's tag for recycled rows.
 */
package listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.ProductInfoViewHolder;
import ui.binding.TitleTextBinding;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCProductInfoBean;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;

/**
 * viewType is fixed per instance and picks both the layout and the item class. 0 expects
 * SCProductInfoBean; any other value expects PriveLorDetailsWordsBean.
 */
public final class SectionAdapter extends ShareAdapter {
    /**
     * Because it never changes, every recycled view passed back comes from the same branch. That
     * keeps the holder cast in that branch valid.
     */
    public final int viewType;

    public SectionAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ProductInfoViewHolder holder;
        TitleTextBinding wordHolder;
        View view;
        switch (this.viewType) {
            case 0:
                if (convertView == null) {
                    View inflatedView = LayoutInflater.from(this.context).inflate(R.layout.list_item_sc_description_item_title, null, false);
                    TextView titleText = ViewBindings.findChildViewById(inflatedView, R.id.tvIcon);
                    if (titleText == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(inflatedView.getResources().getResourceName(R.id.tvIcon)));
                    }
                    // The layout root must be a LinearLayout, and its single tvIcon TextView
                    // carries both the title and the icon.
                    holder = new ProductInfoViewHolder((LinearLayout) inflatedView, titleText);
                    inflatedView.setTag(holder);
                    view = inflatedView;
                } else {
                    holder = (ProductInfoViewHolder) convertView.getTag();
                    view = convertView;
                }
                holder.titleText.setText(((SCProductInfoBean) getItem(position)).getTitle());
                int icon = ((SCProductInfoBean) getItem(position)).getIcon();
                // The icon goes above the text (the top slot); the other three sides get no
                // drawable.
                holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                break;
            default:
                if (convertView == null) {
                    View inflatedView = LayoutInflater.from(this.context).inflate(R.layout.list_item_book_words_content_item, null, false);
                    TextView titleText = ViewBindings.findChildViewById(inflatedView, R.id.tvWords);
                    if (titleText == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(inflatedView.getResources().getResourceName(R.id.tvWords)));
                    }
                    wordHolder = new TitleTextBinding((LinearLayout) inflatedView, titleText);
                    inflatedView.setTag(wordHolder);
                    view = inflatedView;
                } else {
                    // Recycled views in this branch carry the TitleTextBinding stored at
                    // inflation.
                    wordHolder = (TitleTextBinding) convertView.getTag();
                    view = convertView;
                }
                wordHolder.titleText.setText(((PriveLorDetailsWordsBean) getItem(position)).getWord());
                // getError() must be non-null, since equals is called on it. "1" leaves the word
                // unselected, and any other value marks it selected, so the selected styling flags
                // it.
                if (((PriveLorDetailsWordsBean) getItem(position)).getError().equals("1")) {
                    wordHolder.titleText.setSelected(false);
                } else {
                    wordHolder.titleText.setSelected(true);
                }
                break;
        }
        return view;
    }
}
