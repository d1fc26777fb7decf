package callback;

import com.melsano.tbxapp.activity.content_material.adapter.FileNameAdapter;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import dialog.PromptDialog;

/**
 * "开通会员后，才能复制下载链接" prompt of the material file list: "去开通" (result 1) opens the
 * membership screen; cancel does nothing.
 */
public final class DialogActionListener implements PromptDialog.PromptCallback {
    public final FileNameAdapter.FileItemClickListener clickListener;

    public DialogActionListener(FileNameAdapter.FileItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(int res) {
        if (res == 1) {
            MembersActivity.startForAction(clickListener.getAdapter().context);
        }
    }
}
