/*
 * Lists material files and handles taps that open, stream, download, share or link to them. An
 * item's local copy lives at FileUtils.materialDir + id + title; getView checks that path to show
 * the downloaded marker and share text, and the click listener checks it again to choose between
 * opening the copy and starting an xUtils download reported through DownloadCallback. Share and
 * link taps need a MembershipDateUtils pass or isVip; without one, hasOrder and orderId choose
 * between an order screen and a membership prompt. Row views are cached in an
 * ItemMaterialFileBinding kept in each row's tag.
 */
package com.melsano.tbxapp.activity.content_material.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.SuperCombination.SCCreateOrderActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.content_material.MaterialMediaPlayerActivity;
import com.melsano.tbxapp.activity.content_material.PdfViewActivity;
import com.melsano.tbxapp.activity.content_material.VideoPlayerByVUrlActivity;
import com.melsano.tbxapp.activity.content_material.bean.MaterialFileModel;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.MembershipDateUtils;



import org.xutils.http.RequestParams;
import org.xutils.x;

import binding.ItemMaterialFileBinding;


import app.util2.NetworkUtil;
import app.util2.FileOpener;
import app.util2.ToastUtil;

import dialog.ConfirmDialog;
import dialog.PromptDialog;

import download.DownloadProgressHolder;

public final class MaterialFileAdapter extends ShareAdapter<MaterialFileModel.ListBean> {
    /**
     * DownloadCallback calls this holder's dialog and progress methods, so it must be non-null
     * before any download starts.
     */
    public final DownloadProgressHolder progressListener;
    /**
     * When true, a gated share or link tap opens SCCreateOrderActivity with orderId instead of
     * showing the membership prompt.
     */
    public boolean hasOrder;
    public String orderId = "";
    /**
     * Grants share and link access in addition to the two MembershipDateUtils checks; it is read
     * at click time.
     */
    public boolean isVip;
    public MaterialFileAdapter(Context context, DownloadProgressHolder progressListener) {
        super(context);
        this.progressListener = progressListener;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ItemMaterialFileBinding binding;
        bound:
        {
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.item_material_file, null, false);
                // 记录当前查找的控件 ID，找不到时用于异常信息
                int missingId = R.id.img_is_download;
                // missingId is updated before each of the six lookups so the exception names the
                // first absent view.
                ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_is_download);
                if (downloadIcon != null) {
                    missingId = R.id.imgTypeIcon;
                    ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTypeIcon);
                    if (typeIcon != null) {
                        missingId = R.id.relativeLayout;
                        RelativeLayout infoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayout);
                        if (infoLayout != null) {
                            missingId = R.id.tv_copy_link;
                            TextView copyLinkText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy_link);
                            if (copyLinkText != null) {
                                missingId = R.id.tv_material;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_material);
                                if (nameText != null) {
                                    missingId = R.id.tv_share;
                                    TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share);
                                    if (shareText != null) {
                                        binding = new ItemMaterialFileBinding((LinearLayout) view, downloadIcon, typeIcon, infoLayout, copyLinkText, nameText, shareText);
                                        view.setTag(binding);
                                        break bound;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a freshly inflated layout lacks one of the six ids.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // A recycled row reuses the binding set as its tag on first inflation.
            binding = (ItemMaterialFileBinding) view.getTag();
        }
        binding.titleText.setText(getItem(position).getTitle());
        // 文件已下载时显示下载标记，文档类文件可分享
        if (FileUtils.fileExists(FileUtils.materialDir.concat(getItem(position).getId()).concat(getItem(position).getTitle()))) {
            binding.downloadedView.setVisibility(View.VISIBLE);
            // Share visibility follows the URL's extension while the icon below follows the
            // title's, so title "a.pdf" with a URL ending ".zip" gets the PDF icon but no share
            // text.
            if (getItem(position).getUrl().endsWith(".doc") || getItem(position).getUrl().endsWith(".docx") || getItem(position).getUrl().endsWith(".pdf")) {
                binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }
        } else {
            binding.downloadedView.setVisibility(View.GONE);
            // Without a local copy both markers are hidden, so the share text can only be tapped
            // once the file has been downloaded.
            binding.subtitleText.setVisibility(View.GONE);
        }
        String title = getItem(position).getTitle();
        if (title.endsWith(".doc")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_word);
        } else if (title.endsWith(".docx")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_word);
        } else if (title.endsWith(".pdf")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_pdf);
        } else if (title.endsWith(".mp3")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_mp3);
        } else if (title.endsWith(".mp4")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_mp4);
        } else if (title.endsWith(".ppt")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_ppt);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous item's icon.
            binding.iconView.setImageDrawable(null);
        }

        // All three views share one listener class with the same position; onClick tells them
        // apart by view id.
        binding.infoLayout.setOnClickListener(new materialFileClickListener(position));
        binding.subtitleText.setOnClickListener(new materialFileClickListener(position));
        binding.linkText.setOnClickListener(new materialFileClickListener(position));
        return view;
    }

    public final class materialFileClickListener implements View.OnClickListener {

        public final int position;

        public materialFileClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // The info area opens what exists locally, streams media, or otherwise starts a
            // download.
            if (view.getId() == R.id.relativeLayout) {
                // This path must match the one the download saves to, or a
                // finished download will not be found here.
                if (FileUtils.fileExists(FileUtils.materialDir.concat(MaterialFileAdapter.this.getItem(this.position).getId()).concat(MaterialFileAdapter.this.getItem(this.position).getTitle()))) {
                    // Rebuilds the same id + title path tested just above.
                    String filePath = new StringBuilder(FileUtils.materialDir)
                            .append(MaterialFileAdapter.this.getItem(this.position).getId())
                            .append(MaterialFileAdapter.this.getItem(this.position).getTitle())
                            .toString();
                    // Checks run in order: a local PDF opens in the viewer first, then mp4 and mp3
                    // (matched on title or URL) are streamed from the URL even when a copy exists,
                    // and anything else opens through FileOpener.
                    if (filePath.endsWith(".pdf")) {
                        PdfViewActivity.launch(MaterialFileAdapter.this.context, filePath, MaterialFileAdapter.this.getItem(this.position).getTitle());
                    } else if (MaterialFileAdapter.this.getItem(this.position).getTitle().endsWith(".mp4") || MaterialFileAdapter.this.getItem(this.position).getUrl().endsWith(".mp4")) {
                        // The cast requires the adapter's context to be a BActivity; any other
                        // context throws ClassCastException here.
                        if (((BActivity) MaterialFileAdapter.this.context).isNetworkAvailable(MaterialFileAdapter.this.context)) {
                            VideoPlayerByVUrlActivity.launch(MaterialFileAdapter.this.context, MaterialFileAdapter.this.getItem(this.position).getUrl(), MaterialFileAdapter.this.getItem(this.position).getTitle());
                        } else {
                            ToastUtil.showToast("网络连接异常");
                            return;
                        }

                    } else if (MaterialFileAdapter.this.getItem(this.position).getTitle().endsWith(".mp3") || MaterialFileAdapter.this.getItem(this.position).getUrl().endsWith(".mp3")) {
                        if (((BActivity) MaterialFileAdapter.this.context).isNetworkAvailable(MaterialFileAdapter.this.context)) {
                            MaterialMediaPlayerActivity.launch(MaterialFileAdapter.this.context, MaterialFileAdapter.this.getItem(this.position).getUrl(), MaterialFileAdapter.this.getItem(this.position).getTitle());
                        } else {
                            ToastUtil.showToast("网络异常");
                            return;
                        }

                    } else
                        FileOpener.openFile(MaterialFileAdapter.this.context, filePath);
                } else if (MaterialFileAdapter.this.getItem(this.position).getTitle().endsWith(".mp4") || MaterialFileAdapter.this.getItem(this.position).getUrl().endsWith(".mp4")) {
                    if (((BActivity) MaterialFileAdapter.this.context).isNetworkAvailable(MaterialFileAdapter.this.context)) {
                        VideoPlayerByVUrlActivity.launch(MaterialFileAdapter.this.context, MaterialFileAdapter.this.getItem(this.position).getUrl(), MaterialFileAdapter.this.getItem(this.position).getTitle());
                    } else {
                        ToastUtil.showToast("网络异常");
                        return;
                    }

                } else if (MaterialFileAdapter.this.getItem(this.position).getTitle().endsWith(".mp3") || MaterialFileAdapter.this.getItem(this.position).getUrl().endsWith(".mp3")) {
                    if (((BActivity) MaterialFileAdapter.this.context).isNetworkAvailable(MaterialFileAdapter.this.context)) {
                        MaterialMediaPlayerActivity.launch(MaterialFileAdapter.this.context, MaterialFileAdapter.this.getItem(this.position).getUrl(), MaterialFileAdapter.this.getItem(this.position).getTitle());
                    } else {
                        ToastUtil.showToast("网络异常");
                        return;
                    }

                } else {

                    // Any other item without a local copy is downloaded.
                    final String downloadUrl = MaterialFileAdapter.this.getItem(this.position).getUrl();
                    final String fileName = MaterialFileAdapter.this.getItem(this.position).getTitle();
                    final String categoryId = MaterialFileAdapter.this.getItem(this.position).getId();
                    // When external storage is not mounted the tap does nothing and shows no
                    // message.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                        // Same id + title path as the existence checks, so a finished download is
                        // found on the next bind and tap.
                        String filePath = FileUtils.materialDir + categoryId + fileName;
                        // 创建RequestParams对象，并设置下载文件的路径
                        RequestParams params = new RequestParams(NetworkUtil.buildUrl(downloadUrl));
                        // The Referer comes from App.instance.httpReferer and is sent with the
                        // download request.
                        params.addHeader("Referer", App.instance.httpReferer);
                        params.setSaveFilePath(filePath);
                        // 设置文件名自动重命名功能
                        params.setAutoRename(true);
                        // 使用x.http().get方法进行下载
                        x.http().get(params, new DownloadCallback(MaterialFileAdapter.this, filePath, fileName));
                    }

                }
            } else if (view.getId() == R.id.tv_share) {
                // The same three-way gate guards the share and link taps.
                if (MembershipDateUtils.isWithinDateRange() || MembershipDateUtils.isVipValid() || isVip) {
                    new ConfirmDialog(MaterialFileAdapter.this.context, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            // Despite its name, this holds the full local path built the same way
                            // as in getView.
                            String fileName = FileUtils.materialDir + getItem(position).getId() + getItem(position).getTitle();
                            long size = FileUtils.getFileSize(fileName);
                            // 1048576 bytes is 1 MiB; a 2,000,000-byte file is refused with a
                            // toast pointing to the download link, while a 500,000-byte file goes
                            // on to share.
                            if (size > 1048576L) {
                                ToastUtil.showToast("文件过大不支持微信分享，可以复制下载链接");
                                return;
                            }

                            // Only the id + title name is passed, without materialDir, so
                            // shareFileToWeChat receives a bare file name rather than the full
                            // path.
                            ShareAdapter.shareFileToWeChat(getItem(position).getId() + getItem(position).getTitle());
                        }

                    }).show();
                } else {
                    // hasOrder takes precedence over the prompt, and orderId is passed as it
                    // stands, empty by default.
                    if (hasOrder){
                        SCCreateOrderActivity.launch(context, orderId);
                    }else {
                        // Confirming the prompt opens MembersActivity; the prompt's second
                        // argument differs from the link tap's.
                        new PromptDialog(MaterialFileAdapter.this.context, 12, res -> MembersActivity.startForAction(context)).show();
                    }
                }

            } else if (view.getId() == R.id.tv_copy_link) {
                // The raw item URL goes to NetworkUtil.openUrl; unlike the download request, it is
                // not passed through NetworkUtil.buildUrl.
                if (MembershipDateUtils.isWithinDateRange() || MembershipDateUtils.isVipValid() || isVip) {
                    NetworkUtil.openUrl(MaterialFileAdapter.this.context, MaterialFileAdapter.this.getItem(this.position).getUrl());
                } else {
                    if (hasOrder){
                        SCCreateOrderActivity.launch(context, orderId);
                    }else {
                        // Same fallback as sharing, except that the prompt is built with a
                        // different second argument.
                        new PromptDialog(MaterialFileAdapter.this.context, 13, res -> MembersActivity.startForAction(context)).show();
                    }
                }

            }

        }


    }
}
