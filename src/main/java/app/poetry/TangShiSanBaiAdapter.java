/*
 * Shows each TangShiSanBaiModel as a header with its title and author above a nested list of its
 * sentences, split on the Chinese full stop. Rows are reused through the binding kept in the view
 * tag. A sentence click, and a header click whose view id is llParent, both open details for the
 * whole row through the listener. The listener must be a TangShiSanBaiItemClickListener, because
 * it is cast to that type before openDetails is called.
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
import com.melsano.tbxapp.activity.content_party.TangShiSanBaiItemClickListener;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;
import com.melsano.tbxapp.widget.MyListView;

import java.util.Arrays;

import ui.binding.ListWithTitlesBinding;

public final class TangShiSanBaiAdapter extends ShareAdapter<TangShiSanBaiModel> {
    /**
     * Null until set; while it is null, clicks do nothing.
     */
    public TangShiListener listener = null;

    public interface TangShiListener {
    }

    public TangShiSanBaiAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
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
        // The author is shown in parentheses, or as "()" when it is null or empty.
        titleView.setText(sb.toString() + (TextUtils.isEmpty(getItem(position).getAuthor()) ? "" : getItem(position).getAuthor()) + ")");

        StringListAdapter stringListAdapter = new StringListAdapter(context);
        MyListView listView = binding.listView;
        listView.setAdapter(stringListAdapter);
        // Splitting drops the full stops and any trailing empty piece, so "A。B。" becomes the two
        // lines A and B.
        stringListAdapter.setItems(Arrays.asList(getItem(position).getContent().split("。")));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View clickedView, int itemPosition, long itemId) {
                // position is the outer row captured at bind time, not itemPosition, so tapping
                // any sentence opens the same poem.
                TangShiListener listener = TangShiSanBaiAdapter.this.listener;
                if (listener != null) {
                    TangShiSanBaiModel item = getItem(position);
                    ((TangShiSanBaiItemClickListener) listener).openDetails(item);
                }
            }
        });

        ItemClickListener itemClickListener;
        itemClickListener = new TangShiSanBaiAdapter.ItemClickListener(position);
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
                // Details open only when the clicked view's id is llParent; the listener is
                // attached to headerLayout, so it acts only if that view carries that id.
                case R.id.llParent:
                    TangShiListener listener = TangShiSanBaiAdapter.this.listener;
                    if (listener != null) {
                        TangShiSanBaiModel item = TangShiSanBaiAdapter.this.getItem(position);
                        ((TangShiSanBaiItemClickListener) listener).openDetails(item);
                    }
                    break;
            }
        }
    }
}
