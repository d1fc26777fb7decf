/*
 * Adapter for plain string rows: each item is parsed as HTML and shown in the single text view of
 * an inflated row, with the binding cached in the row tag. The poem adapters here use it for their
 * nested sentence lists.
 */
package app.poetry;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;

import ui.binding.SingleTextBinding;

import androidx.viewbinding.ViewBindings;

public final class StringListAdapter extends ShareAdapter<String> {
    public StringListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        SingleTextBinding binding;
        if (view == null) {
            // The layout root must be a LinearLayout and must contain list_text, or the row cannot
            // be bound.
            View itemView = LayoutInflater.from(context).inflate(R.layout.lst_gushi_list_item, null, false);
            TextView listText = ViewBindings.findChildViewById(itemView, R.id.list_text);
            if (listText == null) {
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.list_text));
            }
            LinearLayout layout = (LinearLayout) itemView;
            view = layout;
            binding = new SingleTextBinding(layout, listText);
            // Recycled rows read this binding back instead of looking the text view up again.
            view.setTag(binding);
        } else {
            binding = (SingleTextBinding) view.getTag();
        }
        // Each item is interpreted as HTML markup and shown as styled text.
        binding.titleText.setText(Html.fromHtml(getItem(position)));

        return view;
    }

}
