/*
 * Shows each string item as the text of a row inflated from item_download_book_record. The row's
 * single TextView binding is cached in the tag, so recycled rows only need their text replaced.
 */
package adapters;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;

import ui.binding.ItemDownloadBookRecordBinding;

import androidx.viewbinding.ViewBindings;

public final class StringItemAdapter extends ShareAdapter<String> {
    
    public StringItemAdapter(Context context) {
        super(context);
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemDownloadBookRecordBinding binding;
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_download_book_record, null, false);
            TextView textView = ViewBindings.findChildViewById(itemView, R.id.tv_book_name);
            // tv_book_name is the only required child. If it is absent, the row cannot be bound,
            // and the message gives its full resource name.
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_book_name)));
            }
            // The root view is cast to LinearLayout, so a different root type in the layout throws
            // ClassCastException instead.
            LinearLayout root = (LinearLayout) itemView;
            convertView = root;
            binding = new ItemDownloadBookRecordBinding(root, textView);
            convertView.setTag(binding);
        } else {
            binding = (ItemDownloadBookRecordBinding) convertView.getTag();
        }
        binding.textView.setText(getItem(position));
        return convertView;
    }
}
