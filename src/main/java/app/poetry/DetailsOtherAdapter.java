/*
 * Binds each DetailsOtherModel to a two-line list row, showing its category as the title and its
 * details as the subtitle, and reuses rows by keeping their binding in the view tag.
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
import com.melsano.tbxapp.activity.content_party.bean.DetailsOtherModel;

import ui.binding.TwoTextBinding;

import androidx.viewbinding.ViewBindings;

public final class DetailsOtherAdapter extends ShareAdapter<DetailsOtherModel> {
    public DetailsOtherAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        TwoTextBinding binding;
        if (view == null) {
            // The inflated root must be a LinearLayout, since the binding is built from it by a
            // cast.
            View itemView = LayoutInflater.from(context).inflate(R.layout.shici_list_item_details, null, false);
            binding = null;
            // id tracks the view being looked up, so the exception reports the first one missing
            // from the layout.
            int id = R.id.list_title_text;
            TextView titleText = ViewBindings.findChildViewById(itemView, R.id.list_title_text);
            if (titleText != null) {
                id = R.id.list_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(itemView, R.id.list_subtitle_text);
                if (subtitleText != null) {
                    binding = new TwoTextBinding((LinearLayout) itemView, titleText, subtitleText);
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
            }
            // The new row replaces the null argument so the same return serves both branches.
            view = itemView;
            view.setTag(binding);
        } else {
            // Recycled rows already carry the binding set at their first inflation.
            binding = (TwoTextBinding) view.getTag();
        }
        binding.titleText.setText(getItem(position).getCategory());
        binding.subtitleText.setText(getItem(position).getDetails());

        return view;
    }

}
