/*
 * Opens the tapped audio book by looking up the row position in BookAudioListActivity's adapter
 * and passing the resulting BookItemModel to that activity's AudioManager via openAudioBook.
 */
package com.melsano.tbxapp.activity.book_audio;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.bean.BookItemModel;

/**
 * 用途：音频书籍点击监听器
 */
public final class BookItemClickListener implements AdapterView.OnItemClickListener {

    public final BookAudioListActivity activity;

    public BookItemClickListener(BookAudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BookAudioListActivity ctx = activity;
        BookItemModel item = ctx.listAdapter.getItem(position);
        ctx.audioManager.openAudioBook(item);
    }

}
