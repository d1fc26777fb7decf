/*
 * Shows each SCPurchaseItemBean as a titled section with a left icon and an expandable nested list
 * of book names filled by a fresh BookNameAdapter. Clicking the header hands the row position to a
 * SelectClickListener. That listener reads this adapter's listener field, flips the item's select
 * flag and redraws. The next getView then shows or hides the nested list from that flag.
 */
package listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.ListItemScPurchaseItemBinding;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCPurchaseItemBean;
import com.melsano.tbxapp.widget.MyListView;

import java.util.List;

public final class PurchaseItemAdapter extends ShareAdapter<SCPurchaseItemBean> {
    /**
     * Read by SelectClickListener on every header click; while it is null, clicks change nothing.
     */
    public SelectionListener listener;

    /**
     * Declares no methods; SelectClickListener casts any value stored here to
     * SCCreateOrderActivity.OrderCreateCallback to reach the activity.
     */
    public interface SelectionListener {
    }

    public PurchaseItemAdapter(Context context) {
        super(context);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ListItemScPurchaseItemBinding holder;
        View itemView;
        bind:
        {
            if (convertView == null) {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_sc_purchase_item, null, false);
                // Required child views are looked up in turn; the first missing one is reported
                int missingId = R.id.imgExpand;
                ImageView icon = ViewBindings.findChildViewById(itemView, R.id.imgExpand);
                if (icon != null) {
                    missingId = R.id.listView;
                    MyListView listView = ViewBindings.findChildViewById(itemView, R.id.listView);
                    if (listView != null) {
                        missingId = R.id.relativeLayout;
                        RelativeLayout headerLayout = ViewBindings.findChildViewById(itemView, R.id.relativeLayout);
                        if (headerLayout != null) {
                            missingId = R.id.tvTitle;
                            TextView titleText = ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                            if (titleText != null) {
                                LinearLayout root = (LinearLayout) itemView;
                                holder = new ListItemScPurchaseItemBinding(root, icon, listView, headerLayout, titleText);
                                itemView.setTag(holder);
                                break bind;
                            }
                        }
                    }
                }
                // missingId names the last child looked up, which is the one whose check failed.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(missingId)));
            }
            // Assumes recycled views carry a ListItemScPurchaseItemBinding tag set above.
            holder = (ListItemScPurchaseItemBinding) convertView.getTag();
            itemView = convertView;
        }
        int icon = getItem(position).getIcon();
        // The icon resource goes on the left of the title; the zeros leave top, right and bottom
        // without drawables.
        holder.titleText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        String bigTitle = getItem(position).getBigTitle();
        holder.titleText.setText(bigTitle);
        List<SCItemBean> list = getItem(position).getListBookData();
        // A null book list hides the expand icon and nested list. It also clears the click
        // listener, so a recycled header keeps no listener bound to an earlier position.
        if (list == null) {
            holder.icon.setVisibility(View.GONE);
            holder.listView.setVisibility(View.GONE);
            holder.headerLayout.setOnClickListener(null);
        } else {
            // A new nested adapter is created on each bind; it is attached before its items are
            // set.
            BookNameAdapter adapter = new BookNameAdapter(this.context);
            holder.listView.setAdapter(adapter);
            adapter.setItems(getItem(position).getListBookData());
            // The listener captures this position, so a click toggles this row's bean.
            holder.headerLayout.setOnClickListener(new SelectClickListener(this, position));
            holder.icon.setVisibility(View.VISIBLE);
            // The icon's selected state mirrors the item's select flag, so its look follows expand
            // and collapse.
            holder.icon.setSelected(getItem(position).isSelect());
            if (getItem(position).getListBookData().size() <= 0) {
                return itemView;
            }
            // With a non-empty book list, the nested list is visible only while the item is
            // selected.
            if (getItem(position).isSelect()) {
                holder.listView.setVisibility(View.VISIBLE);
            } else {
                holder.listView.setVisibility(View.GONE);
            }
        }
        return itemView;
    }
}
