/*
 * Request callback that fills the fragment's adapter with the returned list. It shows the
 * fragment's empty text when the request fails or the list is empty.
 */
package app.privelor;

import android.view.View;

import network2.RequestCallback;

import com.melsano.tbxapp.activity.book_words.fragment.PriveLorCollectFragment;

import java.util.List;

public final class PriveLorCollectListener extends RequestCallback {

    public final PriveLorCollectFragment fragment;

    public PriveLorCollectListener(PriveLorCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String msg) {
        // On failure the adapter keeps its old items; only the empty text changes.
        fragment.binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResult(Object data) {
        // data is cast to List, so any other result type throws ClassCastException. The fragment's
        // binding and adapter must exist when the callback fires.
        List responseBean = (List) data;

        if (responseBean.size() == 0) {
            fragment.binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyText.setVisibility(View.GONE);
        }
        fragment.adapter.setItems(responseBean);
    }
}
