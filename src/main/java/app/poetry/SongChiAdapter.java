/*
 * Renders each SongChiBean as a header with its title and author above a nested list of its
 * sentences. The content is split on the Chinese full stop and fed to a fresh StringListAdapter
 * set on the row's MyListView. Rows are reused through the binding kept in the view tag, and click
 * listeners are reattached on every bind.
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
import com.melsano.tbxapp.activity.content_party.bean.SongChiBean;
import com.melsano.tbxapp.widget.MyListView;

import java.util.Arrays;

import ui.binding.ListWithTitlesBinding;

public final class SongChiAdapter extends ShareAdapter<SongChiBean> {
    public SongChiAdapter(Context context) {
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
        // The author is wrapped in parentheses; TextUtils.isEmpty covers both null and empty, so a
        // missing author shows "()" and author X shows "(X)".
        titleView.setText(sb.toString() + (TextUtils.isEmpty(getItem(position).getAuthor()) ? "" : getItem(position).getAuthor()) + ")");

        // A new inner adapter per bind keeps a recycled row from showing the previous item's
        // sentences.
        StringListAdapter stringListAdapter = new StringListAdapter(context);
        MyListView listView = binding.listView;
        listView.setAdapter(stringListAdapter);
        // String.split drops trailing empty strings, so content "A。B。" yields two lines, A and B,
        // without the full stops.
        stringListAdapter.setItems(Arrays.asList(getItem(position).getContent().split("。")));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View clickedView, int itemPosition, long itemId) {
                SongChiAdapter.this.getClass();
            }
        });

        ItemClickListener itemClickListener;
        itemClickListener = new SongChiAdapter.ItemClickListener(position);
        // The header gets a new listener on each bind, replacing any left from the row's previous
        // use.
        binding.headerLayout.setOnClickListener(itemClickListener);

        return itemView;
    }

    public final class ItemClickListener implements View.OnClickListener {
        public ItemClickListener(int position) {
        }

        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.header_layout:
                    SongChiAdapter.this.getClass();
                    break;
            }
        }
    }
}
