package listener;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.content_material.adapter.FileNameAdapter;

import dialog.ConfirmDialog;

/**
 * Confirm of the "share to WeChat" dialog of a downloaded material file: sends the clicked file.
 */
public final class DialogListener implements ConfirmDialog.ConfirmListener {
    public final FileNameAdapter.FileItemClickListener clickListener;

    public DialogListener(FileNameAdapter.FileItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        String name = clickListener.getAdapter().getItem(clickListener.position);
        ShareAdapter.shareFileToWeChat(name);
    }
}
