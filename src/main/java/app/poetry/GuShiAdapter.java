/*
 * Binds each GuShiBean to a row with two text views, inflating a new row and caching its binding
 * in the tag, or reading that binding back for a recycled row.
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
import com.melsano.tbxapp.activity.content_party.bean.GuShiBean;

import ui.binding.DualTextBinding;

import androidx.viewbinding.ViewBindings;

public final class GuShiAdapter extends ShareAdapter<GuShiBean> {
    public GuShiAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        View itemView;
        DualTextBinding dualTextBinding;
        if (view == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.lst_gushi_head, null, false);
            LinearLayout layout = (LinearLayout) itemView;
            dualTextBinding = null;
            // id follows each lookup, so a missing view is reported by its own resource name.
            int id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(itemView, R.id.first_text);
            if (firstText != null) {
                id = R.id.second_text;
                TextView secondText = ViewBindings.findChildViewById(itemView, R.id.second_text);
                if (secondText != null) {
                    dualTextBinding = new DualTextBinding(layout, firstText, secondText);
                }
            }
            if (dualTextBinding == null) {
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
            }
            // Without this tag the else branch would cast null and fail on the next bind.
            itemView.setTag(dualTextBinding);
        } else {
            itemView = view;
            dualTextBinding = (DualTextBinding) view.getTag();
        }
        // The pairing crosses the names: the title goes into secondText and the content into
        // firstText.
        dualTextBinding.secondText.setText(getItem(position).getTitle());
        dualTextBinding.firstText.setText(getItem(position).getContent());

        return itemView;
    }

}
