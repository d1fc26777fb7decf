/*
 * ListView adapter for answer options. Each row shows the option key, then either the option value
 * as plain text or, when the value holds an img tag, an image whose path is cut out of that tag
 * and loaded through ImageLoader. Rows are recycled, and the injected holder is kept in each row
 * view's tag.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util2.ImageLoader;

public final class OptionsAdapter extends ShareAdapter<OptionsBean> {

    public OptionsAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * These fields are filled by xUtils injection from the row layout's IDs, so each annotated ID
     * must exist in item_options.
     */
    public final class OptionViewHolder {
        @ViewInject(R.id.tv_key)
        private TextView tv_key;
        @ViewInject(R.id.tv_value)
        private TextView tv_value;
        @ViewInject(R.id.ll_img)
        private LinearLayout ll_img;
        @ViewInject(R.id.img_value)
        private ImageView img_value;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;
        if (convertView == null) {
            holder = new OptionViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_options, parent, false);
            // Injection runs only for a newly inflated row; a recycled row reuses the holder
            // stored in its tag.
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }

        holder.tv_key.setText(getItem(position).getKey());
        if (getItem(position).getValue().contains("<img")) {
            holder.tv_value.setVisibility(View.GONE);
            holder.ll_img.setVisibility(View.VISIBLE);
            // For a value like <img src="a/b.jpg">, one + 5 skips past src=" and two ends
            // after jpg, which yields a/b.jpg. For other image types two is the closing quote.
            int one = getItem(position).getValue().indexOf("src=");
            int two = getItem(position).getValue().indexOf("jpg") + 3;
            // A value of two below 3 means indexOf returned -1, so no jpg was found. In that case
            // the character just after src=, which is the opening quote, is searched for again
            // starting at one + 5 to find the closing quote, so both single and double quotes
            // work.
            if (two < 3) {
                two = getItem(position).getValue().indexOf(getItem(position).getValue().charAt(one + 4), one + 5);
            }
            ImageLoader.loadImage(context, getItem(position).getValue().substring(one + 5, two), holder.img_value);
        } else {
            holder.tv_value.setVisibility(View.VISIBLE);
            holder.ll_img.setVisibility(View.GONE);
            holder.tv_value.setText(getItem(position).getValue());
        }

        // The key view's selected state mirrors the bean's select flag. The flag is set on every
        // bind, so a recycled row never keeps the previous option's state.
        holder.tv_key.setSelected(getItem(position).isSelect());

        return convertView;
    }
}
