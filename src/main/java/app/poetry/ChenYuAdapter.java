/*
 * Shows one idiom entry per row in an adapter-backed list. getView inflates a row once, binds its
 * five text views, caches that binding in the row's tag for reuse, and fills the texts from the
 * item at the given position. Each bind also attaches a fresh ItemClickListener holding that
 * position, which fetches the item when the optional listener field is set.
 */
package app.poetry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.content_party.ChenYuActivity;
import com.melsano.tbxapp.activity.content_party.bean.ChenYuModel;

import bindings.ChenYuItemBinding;

import androidx.viewbinding.ViewBindings;

public final class ChenYuAdapter extends ShareAdapter<ChenYuModel> {
    /**
     * Stays null until a caller assigns it, and click handling checks it before use.
     */
    public ChenYuListener listener = null;

    public interface ChenYuListener {
    }

    public ChenYuAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View itemView;
        ChenYuItemBinding binding;
        // A null view means no recycled row is available, so the row is inflated and its binding
        // built; otherwise the binding stored in the tag at first inflation is reused.
        if (view == null) {
            // Inflating with a null parent and no attach returns the row root itself, which must
            // be a LinearLayout for the cast below.
            itemView = LayoutInflater.from(context).inflate(R.layout.chengyu_list_item, null, false);
            LinearLayout layout = (LinearLayout) itemView;
            binding = null;
            // id is moved forward before each lookup, so when one fails the exception below names
            // the first missing view; binding stays null unless all five views are found.
            int id = R.id.chengyu_text;
            TextView chengyuText = ViewBindings.findChildViewById(itemView, R.id.chengyu_text);
            if (chengyuText != null) {
                id = R.id.chuchu_text;
                TextView chuchuText = ViewBindings.findChildViewById(itemView, R.id.chuchu_text);
                if (chuchuText != null) {
                    id = R.id.diangu_text;
                    TextView dianguText = ViewBindings.findChildViewById(itemView, R.id.diangu_text);
                    if (dianguText != null) {
                        id = R.id.pinyin_text;
                        TextView pinyinText = ViewBindings.findChildViewById(itemView, R.id.pinyin_text);
                        if (pinyinText != null) {
                            id = R.id.fanli_text;
                            TextView fanliText = ViewBindings.findChildViewById(itemView, R.id.fanli_text);
                            if (fanliText != null) {
                                binding = new ChenYuItemBinding(layout, layout, chengyuText, chuchuText, dianguText, pinyinText, fanliText);
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
            }
            // Storing the binding in the tag is what lets the else branch cast getTag back without
            // searching the views again.
            itemView.setTag(binding);
        } else {
            itemView = view;
            binding = (ChenYuItemBinding) view.getTag();
        }
        binding.chengyuText.setText(getItem(position).getChengyu());
        binding.pinyinText.setText(getItem(position).getPinyin());
        binding.dianguText.setText(getItem(position).getDiangu());
        binding.fanliText.setText(getItem(position).getFanli());
        binding.chuchuText.setText(getItem(position).getChuchu());

        ItemClickListener itemClickListener;
        // A new listener is made on every bind because a recycled row may now show a different
        // position.
        itemClickListener = new ChenYuAdapter.ItemClickListener(position);
        binding.clickTarget.setOnClickListener(itemClickListener);


        return itemView;
    }

    public final class ItemClickListener implements View.OnClickListener {
        public int position = -1;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Only a click on a view whose id is header_layout is handled; any other id falls
            // through with no effect.
            switch (view.getId()) {
                case R.id.header_layout:
                    ChenYuListener listener = ChenYuAdapter.this.listener;
                    if (listener != null) {
                        ChenYuModel item = getItem(position);



                    }
                    break;
            }
        }
    }
}
