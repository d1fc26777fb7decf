/*
 * Shows picked media as a grid of at most maxCount images, which is 2. While fewer images are
 * present, an add tile fills the slot right after the last image. Each cell's image and delete
 * button get a BtnClickListener that holds the cell's position. Tapping the add tile or an image
 * calls the optional ImageGridListener, while tapping delete removes that entry from items and
 * redraws the grid. Bitmaps are decoded synchronously inside getView.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;

import java.io.File;

import app.util2.ToastUtil;

public final class ImageGridAdapter extends ShareAdapter<LocalMedia> {
    
    public final int maxCount;
    
    public ImageGridAdapter(Context context) {
        super(context);
        // The cap is fixed at construction and drives both getCount and the add-tile check.
        maxCount = 2;
    }
    
    @Override
    public int getCount() {
        // One extra slot is reserved for the add tile only while below the cap. With 1 item the
        // count is 2 (position 0 is the image, position 1 is the add tile). With 2 items the count
        // is 2 and there is no add tile.
        if (items.size() < maxCount) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }
    
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflateView(parent, R.layout.new_item_feedback);
            holder.image = view.findViewById(R.id.add_image1);
            holder.deleteView = view.findViewById(R.id.image_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        
        // Positions below items.size() are images. Given getCount, the only other position that
        // can occur is items.size(), which is the add tile.
        if (position < items.size()) {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LocalMedia media = getItem(position);
            Uri uri = Uri.fromFile(new File(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath()));
            Bitmap bitmap = null;
            try {
                // This decodes the full bitmap on the calling thread. If decoding fails, bitmap
                // stays null, and setImageBitmap(null) leaves the cell empty.
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            } catch (Exception e) {
                Log.e("[Android]", e.getMessage());
                Log.e("[Android]", "目录为：" + uri);
                e.printStackTrace();
            }
            holder.image.setImageBitmap(bitmap);
        } else if (position == items.size()) {
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.deleteView.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.addimg);
        }
        // New listeners are set on every bind so that a recycled view reports its current position
        // rather than a stale one.
        holder.image.setOnClickListener(new BtnClickListener(position));
        holder.deleteView.setOnClickListener(new BtnClickListener(position));
        return view;
    }
    
    public final class BtnClickListener implements View.OnClickListener {
        
        public final int position;
        
        public BtnClickListener(int position) {
            this.position = position;
        }
        
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_image1:
                    // The image view at position items.size() is the add tile, so that tap
                    // requests adding media. Any lower position is an existing image.
                    if (position == items.size()) {
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    } else {
                        if (listener != null) {
                            // onItemClick carries no position, so the receiver cannot tell from
                            // this call which image was tapped.
                            listener.onItemClick();
                        }
                    }
                    break;
                case R.id.image_delete:
                    if (items == null) {
                        ToastUtil.show("操作对象未初始化");
                        return;
                    }
                    // remove(int) deletes by index. The redraw then shrinks the grid, and the add
                    // tile reappears once the count drops below maxCount.
                    items.remove(position);
                    notifyDataSetChanged();
                    break;
            }
        }
    }
    
    public final class ViewHolder {
        public ImageView image;
        public ImageView deleteView;
    }
    
    /**
     * The listener may be left null; each click path checks for null before calling it.
     */
    public ImageGridListener listener;
    
    public interface ImageGridListener {
        
        void onAddClick();
        
        void onItemClick();
    }
}
