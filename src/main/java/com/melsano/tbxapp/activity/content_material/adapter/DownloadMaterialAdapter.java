/*
 * Lists downloaded material file names, each row showing the name, a file-type icon and a share
 * button. getView reuses rows through a tag-held holder filled by xUtils injection, then picks the
 * icon and share visibility from the name's extension. Each bind attaches a position-bound OnClick
 * to both the name and the share button. Tapping the name opens PDFs in PdfViewActivity and hands
 * other files to FileOpener. Tapping share is gated by membership and by a size limit before
 * sharing.
 */
package com.melsano.tbxapp.activity.content_material.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_material.PdfViewActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.manager.MemberManager;
import com.melsano.tbxapp.utils.CustomToast;
import app.util2.FileOpener;
import com.melsano.tbxapp.widget.dialog.DialogHint;
import com.melsano.tbxapp.widget.dialog.DialogShareWx;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class DownloadMaterialAdapter extends BaseFastAdapter<String> {

    /**
     * 上下文
     *
     * @param context
     */
    public DownloadMaterialAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView view;
        // A new row is inflated and injected only when none is recycled, and the holder is stored
        // in the tag so later binds skip the lookups.
        if (convertView == null) {
            view = new ItemView();
            convertView = getLayoutView(R.layout.item_my_material, parent);
            x.view().inject(view, convertView);
            convertView.setTag(view);
        } else {
            view = (ItemView) convertView.getTag();
        }
        view.tv_material.setText(getItem(position));
        // The listener is replaced on every bind because a recycled row now stands for a different
        // position.
        view.tv_material.setOnClickListener(new OnClick(position));

        // Matching is case-sensitive, so a name ending in ".PDF" hides the share button and gets
        // no icon.
        if (getItem(position).endsWith(".doc") || getItem(position).endsWith(".docx") || getItem(position).endsWith(".pdf")) {
            view.tv_share.setVisibility(View.VISIBLE);
        } else {
            view.tv_share.setVisibility(View.GONE);
        }

        String mFileType = getItem(position);
        if (mFileType.endsWith(".doc")) {
            view.imgTypeIcon.setImageResource(R.mipmap.icon_file_type_word);
        } else if (mFileType.endsWith(".docx")) {
            view.imgTypeIcon.setImageResource(R.mipmap.icon_file_type_word);
        } else if (mFileType.endsWith(".pdf")) {
            view.imgTypeIcon.setImageResource(R.mipmap.icon_file_type_pdf);
        } else if (mFileType.endsWith(".mp3")) {
            view.imgTypeIcon.setImageResource(R.mipmap.icon_file_type_mp3);
        } else if (mFileType.endsWith(".mp4")) {
            view.imgTypeIcon.setImageResource(R.mipmap.icon_file_type_mp4);
        } else if (mFileType.endsWith(".ppt")) {
            view.imgTypeIcon.setImageResource(R.mipmap.icon_file_type_ppt);
        } else {
            // Clears the icon so a recycled row does not keep the previous file's icon.
            view.imgTypeIcon.setImageDrawable(null);
        }

        view.tv_share.setOnClickListener(new OnClick(position));

        return convertView;
    }


    class ItemView {
        @ViewInject(R.id.tv_material)
        private TextView tv_material;    //文件名，点击打开
        @ViewInject(R.id.tv_share)
        private TextView tv_share;    //分享
        @ViewInject(R.id.imgTypeIcon)
        private ImageView imgTypeIcon;     //文件类型
    }

    class OnClick implements View.OnClickListener {

        /**
         * Position captured at bind time. getItem(position) resolves the file name when clicked.
         */
        int position = 0;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_material:
                    // The full path is PATH_MATERIAL with the file name appended directly.
                    String materialPath = DirectoryManager.PATH_MATERIAL + getItem(position);
                    if (materialPath.endsWith(".pdf")) {
                        PdfViewActivity.launch(getContext(), materialPath, getItem(position));
                    } else {
                        FileOpener.openFile(getContext(), materialPath);
                    }
                    break;
                case R.id.tv_share:
                    // Non-members get hint dialog 13 instead of sharing. Confirming opens
                    // MembersActivity and finishes the host, so getContext() must be an Activity.
                    if (!MemberManager.isVip() && !MemberManager.isSuperVip()) {
                        DialogHint dialogHint = new DialogHint(getContext(), 13, () -> {
                            MembersActivity.startForAction(getContext());
                            ((Activity) getContext()).finish();
                        });
                        dialogHint.show();
                    } else {

                        DialogShareWx dialogShareWx = new DialogShareWx(getContext(), () -> {
                            // The limit is 1024 * 1024 = 1,048,576 bytes. A file of exactly that
                            // size is still shared, and only larger ones show the toast.
                            if (DirectoryManager.getFileSize(DirectoryManager.PATH_MATERIAL + getItem(position)) > 1024 * 1024) {
                                CustomToast.show("文件过大不支持微信分享");
                            } else {
                                shareWX(getItem(position));
                            }
                        });
                        dialogShareWx.show();
                    }
                    break;
            }
        }
    }
}
