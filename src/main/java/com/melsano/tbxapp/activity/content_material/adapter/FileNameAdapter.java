/*
 * Shows plain file names as list rows, each with a type icon chosen by extension and, for .doc,
 * .docx and .pdf names, a second tappable text. A row is inflated once and its child views are
 * cached in an ItemImageTextBinding stored as the view's tag, so recycled rows skip the lookups.
 * Taps on either text go to a FileItemClickListener that holds the row position. A tap on the name
 * opens the file under FileUtils.materialDir, and a tap on the share text shows a dialog chosen by
 * the MembershipDateUtils checks.
 */
package com.melsano.tbxapp.activity.content_material.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.content_material.PdfViewActivity;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import listener.DialogListener;

import ui.binding.ItemImageTextBinding;

import callback.DialogActionListener;

import app.util2.FileOpener;

import dialog.ConfirmDialog;
import dialog.PromptDialog;

public final class FileNameAdapter extends ShareAdapter<String> {
    public FileNameAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ItemImageTextBinding binding;
        // The labeled block lets the success path break out with binding assigned, while any
        // missing child falls through to the throw.
        bound:
        {
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.item_my_material, null, false);
                // 记录当前查找的控件 ID，找不到时用于异常信息
                int missingId = R.id.imgTypeIcon;
                // missingId is updated before each lookup, so the exception names the first id
                // that is absent, checked in the order icon, parent, name, share.
                ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTypeIcon);
                if (typeIcon != null) {
                    missingId = R.id.re_parent;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.re_parent)) != null) {
                        missingId = R.id.tv_material;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_material);
                        if (nameText != null) {
                            missingId = R.id.tv_share;
                            TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share);
                            if (shareText != null) {
                                binding = new ItemImageTextBinding((LinearLayout) view, typeIcon, nameText, shareText);
                                view.setTag(binding);
                                break bound;
                            }
                        }
                    }
                }
                // Reached only for a freshly inflated layout; for example, if tv_share is missing,
                // the message carries that resource's name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Recycled rows reuse the tag set on first inflation, so this cast holds only while
            // every view passed in came from this adapter.
            binding = (ItemImageTextBinding) view.getTag();
        }
        binding.titleText.setText(getItem(position));
        // A new listener on each bind keeps the position right when a row is recycled for another
        // item.
        binding.titleText.setOnClickListener(new FileItemClickListener(position));
        // Matching is case-sensitive, so "a.PDF" hides the second text and shows no icon below.
        if (getItem(position).endsWith(".doc") || getItem(position).endsWith(".docx") || getItem(position).endsWith(".pdf")) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // The suffix checks are mutually exclusive, so their order does not matter; a name such as
        // "x.pptx" matches none and gets no icon.
        String fileName = getItem(position);
        if (fileName.endsWith(".doc")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_word);
        } else if (fileName.endsWith(".docx")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_word);
        } else if (fileName.endsWith(".pdf")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_pdf);
        } else if (fileName.endsWith(".mp3")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_mp3);
        } else if (fileName.endsWith(".mp4")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_mp4);
        } else if (fileName.endsWith(".ppt")) {
            binding.iconView.setImageResource(R.mipmap.icon_file_type_ppt);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous item's icon.
            binding.iconView.setImageDrawable(null);
        }

        binding.subtitleText.setOnClickListener(new FileItemClickListener(position));
        return view;
    }

    /**
     * One class serves both texts and dispatches on the clicked view's id; ids other than the two
     * handled do nothing.
     */
    public final class FileItemClickListener implements View.OnClickListener {
        /**
         * Fixed at bind time; getItem(position) is read again on every click, so a changed list
         * between bind and click reads the new item.
         */
        public int position = 0;

        public FileItemClickListener(int position) {
            this.position = position;
        }

        public FileNameAdapter getAdapter() {
            return FileNameAdapter.this;
        }

        @Override
        public final void onClick(View view) {
            final int id = view.getId();
            if (id == R.id.tv_material) {
                // The name is appended with no separator, so for "notes.pdf" the path is
                // materialDir followed directly by "notes.pdf".
                String filePath = FileUtils.materialDir + FileNameAdapter.this.getItem(this.position);
                if (filePath.endsWith(".pdf")) {
                    PdfViewActivity.launch(FileNameAdapter.this.context, filePath, FileNameAdapter.this.getItem(this.position));
                } else {
                    FileOpener.openFile(FileNameAdapter.this.context, filePath);
                }
            } else if (id == R.id.tv_share) {
                // The prompt appears only when both the date-range and VIP checks fail; if either
                // passes, the confirm dialog is shown instead.
                if (!MembershipDateUtils.isWithinDateRange() && !MembershipDateUtils.isVipValid()) {
                    // This listener is handed to the dialog's listener, which can reach the
                    // adapter through getAdapter.
                    new PromptDialog(FileNameAdapter.this.context, 13, new DialogActionListener(this)).show();
                } else {
                    new ConfirmDialog(FileNameAdapter.this.context, new DialogListener(this)).show();
                }
            }
        }
    }
}
