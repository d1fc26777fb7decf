/*
 * Fills a card row for each book with its cover, name, formatted click count, audio-download
 * badge, shelf label, purchase marker and checkbox. Public flags decide whether the badge and the
 * checkbox appear. Tapping the shelf label sends a collect or cancel request through
 * CollectServer. On success, the callback writes the new shelf fields onto the tapped item and
 * calls notifyDataSetChanged, so getView redraws the label from the updated item.
 */
package app.book.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.manager.FileUtils;

import java.util.ArrayList;

import ui.binding.UserCardBinding;

import network2.RequestCallback;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;
import app.util2.ToastUtil;

@Deprecated
public final class BookItemAdapter extends ShareAdapter<BookItemModel> {
    /**
     * When true, a book with an ebook version always shows the badge, as either the
     * download-success icon or the to-update icon. When false, the badge appears only if the audio
     * folder exists.
     */
    public boolean showAudioStatus = false;
    /**
     * Controls whether coverImage is visible; coverImage acts as a checkbox whose selected state
     * follows the item's isSelect.
     */
    public boolean showCheckbox = false;
    public boolean showCollect = false;

    public BookItemAdapter(Context context) {
        super(context);
    }

    public BookItemAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        UserCardBinding binding;
        Context context = this.context;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = UserCardBinding.inflate(layoutInflater);
            view = binding.rootLayout;
            view.setTag(binding);
        } else {
            binding = (UserCardBinding) view.getTag();
        }
        ImageLoader.loadImageWithPlaceholder(context, getItem(i).getThumb(), binding.iconImage);
        String title = getItem(i).getName();
        binding.likesText.setText(title);
        // A null or empty click total is shown as the formatted "0". Any other value is normalized
        // before it is formatted.
        if (TextUtils.isEmpty(getItem(i).getClick_total())) {
            binding.fansText.setText(ClickCountFormatter.format("0"));
        } else {
            binding.fansText.setText(ClickCountFormatter.format(
                    ClickCountFormatter.normalize(getItem(i).getClick_total())));
        }

        // A null ebook version hides the badge whatever the flags say.
        if (getItem(i).getEbook_version() == null) {
            binding.levelImage.setVisibility(View.GONE);
        } else {
            if (showAudioStatus) {
                binding.levelImage.setVisibility(View.VISIBLE);
                // The local audio path is audioDir followed by the item's unzip folder name, and
                // whether that path exists picks the icon.
                if (FileUtils.fileExists(FileUtils.audioDir.concat(getItem(i).getLocalUnzipFolderAudio()))) {
                    binding.levelImage.setImageResource(R.mipmap.icon_download_success);
                } else {
                    binding.levelImage.setImageResource(R.mipmap.icon_to_update);
                }
            } else {
                if (FileUtils.fileExists(FileUtils.audioDir.concat(getItem(i).getLocalUnzipFolderAudio()))) {
                    binding.levelImage.setVisibility(View.VISIBLE);
                    binding.levelImage.setImageResource(R.mipmap.icon_download_success);
                } else {
                    binding.levelImage.setVisibility(View.GONE);
                }
            }
        }

        // Both branches set the text and the color, because a recycled row may still carry the
        // other state.
        if (getItem(i).isAddBookshelf()) {
            binding.nameText.setText("已收藏");
            binding.nameText.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.nameText.setText("收藏课本");
            binding.nameText.setTextColor(Color.parseColor("#1DB49F"));
        }
        if (getItem(i).isPurchase()) {
            binding.followText.setVisibility(View.VISIBLE);
        } else {
            binding.followText.setVisibility(View.GONE);
        }
        if (showCheckbox) {
            binding.coverImage.setVisibility(View.VISIBLE);
        } else {
            binding.coverImage.setVisibility(View.GONE);
        }

        if (getItem(i).isSelect()) {
            binding.coverImage.setSelected(true);
        } else {
            binding.coverImage.setSelected(false);
        }
        // A new listener is made on each bind and captures the current position, replacing any
        // listener left from a previous row.
        binding.nameText.setOnClickListener(new BookCollectClickListener(i));
        return view;
    }

    /**
     * Handles taps on the shelf label of one row by sending a collect or cancel request for the
     * book at the captured position.
     */
    public final class BookCollectClickListener implements View.OnClickListener {
        public final int position;

        public BookCollectClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only clicks on a view with id tvAddBookshelf do anything, so nameText must carry
            // that id for the label to respond.
            if (view.getId() != R.id.tvAddBookshelf) return;
            final int position = this.position;
            // The item is looked up once here and captured by both callbacks, which then change
            // that object rather than whatever sits at the position later.
            final BookItemModel item = BookItemAdapter.this.getItem(position);
            if (BookItemAdapter.this.getItem(position).isAddBookshelf()) {
                // The cancel request sends the shelf entry id, while the collect request below
                // sends the book id.
                new CollectServer(context).cancelCollect(BookItemAdapter.this.getItem(position).getBookrack_id(), "2", new RequestCallback() {

                    @Override
                    public final void onResult(Object o) {
                        // Updates the book tapped, even if the list changed meanwhile, and resets
                        // both shelf fields to "0".
                        if (((CollectResult) o).isSuccess()) {
                            ToastUtil.show("取消收藏成功");
                            //此处设置listItem的收藏属性
                            BookItemAdapter adapter = outerAdapter();
                            ArrayList<BookItemModel> models = adapter.items;
                            // The item is changed and the list redrawn only when the list is
                            // non-empty. On a null or empty list the success toast still shows,
                            // but nothing is updated.
                            if (models != null && models.size() > 0) {
                                item.setIs_bookrack("0");
                                item.setBookrack_id("0");
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.show("取消收藏失败");
                        }
                    }
                });
                // This return stops the collect request below from also being sent after a cancel.
                return;
            }
            new CollectServer(context).collectBook(BookItemAdapter.this.getItem(position).getBookId(), "2", new RequestCallback() {

                @Override
                public final void onResult(Object o) {
                    CollectResult result = (CollectResult) o;
                    if (result.isSuccess()) {
                        ToastUtil.show("收藏成功");
                        //此处设置listItem的收藏属性
                        BookItemAdapter adapter = outerAdapter();
                        // The id in the result is stored with setBookrack_id, which is the value
                        // the cancel branch later reads through getBookrack_id.
                        String bookrackId = result.getId();
                        ArrayList<BookItemModel> models = adapter.items;
                        if (models != null && models.size() > 0) {
                            item.setIs_bookrack("1");
                            item.setBookrack_id(bookrackId);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.show("收藏失败");
                    }
                }
            });
        }

        /**
         * Gives the anonymous callbacks the enclosing adapter, so they can reach its items and
         * call notifyDataSetChanged.
         */
        private BookItemAdapter outerAdapter() {
            return BookItemAdapter.this;
        }
    }
}
