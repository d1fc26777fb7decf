/*
 * Handles row taps on the bookshelf list in two modes. While the adapter shows checkboxes, a tap
 * flips that item's selection and redraws the list; otherwise the tap opens the book through the
 * fragment's audio manager.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.bean.BookItemModel;

import java.util.ArrayList;

public final class BookShelfItemClickListener implements AdapterView.OnItemClickListener {
    public final AudioBookShelfFragment fragment;

    public BookShelfItemClickListener(AudioBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.adapter.showCheckbox) {
            ArrayList<BookItemModel> items = fragment.adapter.items;
            // The flag is inverted on the adapter's own item, so the delete branch of onClick sees
            // the change.
            if (items.get(position).isSelect()) {
                items.get(position).setSelect(false);
            } else {
                items.get(position).setSelect(true);
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            BookItemModel item = fragment.adapter.getItem(position);
            fragment.manager.openAudioBook(item);
        }
    }
}
