/*
 * Shows each YuanQuBean as a header with its title and author above a nested list of its
 * sentences, split on the Chinese full stop, reusing rows through the binding kept in the view
 * tag. A sentence click, and a header click whose view id is llParent, both pass the row's item to
 * YuanQuListener.openDetails when a listener is set.
 */
package app.poetry;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.content_party.bean.YuanQuBean;
import com.melsano.tbxapp.widget.MyListView;

import java.util.Arrays;

import ui.binding.ListWithTitlesBinding;

public final class YuanQuAdapter extends ShareAdapter<YuanQuBean> {
    /**
     * Null until a caller assigns it; while it is null, clicks are ignored.
     */
    public YuanQuListener listener = null;

    public interface YuanQuListener {
        /**
         * Receives the whole row's item, never a single sentence.
         */
        void openDetails(YuanQuBean item);
    }

    public YuanQuAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        View itemView;
        ListWithTitlesBinding binding;
        if (view == null) {
            binding = ListWithTitlesBinding.inflate(LayoutInflater.from(context));
            itemView = binding.rootView;
            itemView.setTag(binding);
        } else {
            itemView = view;
            binding = (ListWithTitlesBinding) view.getTag();
        }
        binding.subtitleText.setText(getItem(position).getTitle());
        TextView titleView = binding.titleText;
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        // The author appears in parentheses; a null or empty author yields "()".
        titleView.setText(sb.toString() + (TextUtils.isEmpty(getItem(position).getAuthor()) ? "" : getItem(position).getAuthor()) + ")");

        StringListAdapter stringListAdapter = new StringListAdapter(context);
        MyListView listView = binding.listView;
        listView.setAdapter(stringListAdapter);
        // The sentences lose their full stops, and a trailing empty piece is dropped: "A。B。" gives
        // A and B.
        stringListAdapter.setItems(Arrays.asList(getItem(position).getContent().split("。")));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View clickedView, int itemPosition, long itemId) {
                // Uses the outer position fixed at bind time, so every sentence of a row opens the
                // same item.
                YuanQuListener listener = YuanQuAdapter.this.listener;
                if (listener != null) {
                    YuanQuBean item = getItem(position);
                    listener.openDetails(item);
                }
            }
        });

        ItemClickListener itemClickListener;
        itemClickListener = new YuanQuAdapter.ItemClickListener(position);
        binding.headerLayout.setOnClickListener(itemClickListener);

        return itemView;
    }

    public final class ItemClickListener implements View.OnClickListener {
        public int position = -1;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                // Only a view with id llParent opens details; the listener is set on headerLayout,
                // so it acts only if that view has this id.
                case R.id.llParent:
                    YuanQuListener listener = YuanQuAdapter.this.listener;
                    if (listener != null) {
                        YuanQuBean item = getItem(position);
                        listener.openDetails(item);
                    }
                    break;
            }
        }
    }
}
