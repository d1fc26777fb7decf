/*
 * Opens the tapped downloaded book through the fragment's audio manager; the position indexes the
 * adapter, whose items come from the lookup by ids.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.bean.BookItemModel;

public final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    public final AudioDownloadFragment fragment;

    public DownloadItemClickListener(AudioDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BookItemModel item = fragment.adapter.getItem(position);
        fragment.manager.openAudioBook(item);
    }
}
