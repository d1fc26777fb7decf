/*
 * On click, removes the held fragment through its own fragment manager.
 */
package app.reader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderToBuyFragment;

public final class ReaderToBuyRemoveNullCheckListener implements View.OnClickListener {

    @NonNull
    public final ReaderToBuyFragment fragment;

    public ReaderToBuyRemoveNullCheckListener(@NonNull ReaderToBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
         // commit() runs the removal later on the main thread and throws IllegalStateException if
         // state was already saved.
         this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
    }
}
