/*
 * Shows purchased read-aloud books from BookItemModel items as rows with a GlideUtils thumbnail
 * and the book name. Tapping the thumbnail starts ReadAloudUnitActivity for that book's id. Rows
 * reuse an xUtils-injected holder stored in the view tag.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class ScPurchasedBookReadAloudAdapter extends BaseFastAdapter<BookItemModel> {


    public ScPurchasedBookReadAloudAdapter(Context context) {
        super(context);
    }

    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView itemView;
            // The layout is inflated and injected only when no row is recycled, so the cast on the
            // tag finds the holder created here.
            if (convertView == null) {
                itemView = new ItemView();
                convertView = getLayoutView(R.layout.adapter_super_combination_purchasd_book_read_aloud, parent);
                x.view().inject(itemView, convertView);
                convertView.setTag(itemView);
            } else {
                itemView = (ItemView) convertView.getTag();
            }
            GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), itemView.icon);

            itemView.tvBookName.setText(getItem(position).getName());

            // The listener is replaced on every bind, so a reused row opens the book at its
            // current position, not the one it first showed.
            itemView.icon.setOnClickListener(view -> {
                ReadAloudUnitActivity.start(getContext(), getItem(position).getId());
            });

            return convertView;
        }



    class ItemView {
        @ViewInject(R.id.tvBookName)
        private TextView tvBookName;
        @ViewInject(R.id.icon)
        private RoundImageView icon;

    }
}
