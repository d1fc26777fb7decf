/*
 * Shows each SCItemBean as one text row, inflating list_item_sc_book_name_item only when no view
 * is recycled. The TextOnlyBinding built then is stored in the view's tag, so later binds of a
 * recycled row skip the child lookup.
 */
package listadapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.TextOnlyBinding;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;

public final class BookNameAdapter extends ShareAdapter<SCItemBean> {
    public BookNameAdapter(Context context) {
        super(context);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        TextOnlyBinding holder;
        if (convertView == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_sc_book_name_item, null, false);
            TextView textView = ViewBindings.findChildViewById(itemView, R.id.tvTitle);
            if (textView == null) {
                // Fails at once with the resource name of the missing tvTitle, rather than binding
                // text to nothing later.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(R.id.tvTitle)));
            }
            holder = new TextOnlyBinding((LinearLayout) itemView, textView);
            itemView.setTag(holder);
        } else {
            // Recycled rows come from this adapter, so their tag is the TextOnlyBinding set when
            // they were inflated.
            holder = (TextOnlyBinding) convertView.getTag();
            itemView = convertView;
        }
        // TextUtils.isEmpty is true for both null and "", so either falls back to getName(); a
        // book name of "Math" shows "Math", an empty one shows the item's name.
        holder.textView.setText(TextUtils.isEmpty(getItem(position).getBook_name()) ? getItem(position).getName() : getItem(position).getBook_name());
        return itemView;
    }
}
