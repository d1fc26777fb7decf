/*
 * Lists video entries, each row showing a title and a thumbnail image loaded through Glide. Views
 * are inflated once and then reused through a binding stored in the row tag.
 */
package app.adapter;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ui.binding.ReadSyncVideoBinding;

import com.bumptech.glide.Priority;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;

@Deprecated
public final class ReadSyncVideoAdapter extends ShareAdapter<ReadSyncVideoModel> {

    public ReadSyncVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Copied to a local so that both the inflation and the Glide call use the same context.
        final Context context = this.context;
        ReadSyncVideoBinding binding;
        if (view == null) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_sync_video, null, false);
            binding = null;
            // Id of the first child view that could not be found
            int missingId = R.id.cv_head;
            // Uses the same nested checks as the other row bindings: missingId always names the
            // first child that was not found. cv_head is checked but not kept.
            if ((CardView) ViewBindings.findChildViewById(root, R.id.cv_head) != null) {
                missingId = R.id.img_video_pic;
                ImageView thumb = ViewBindings.findChildViewById(root, R.id.img_video_pic);
                if (thumb != null) {
                    missingId = R.id.tv_video_title;
                    TextView name = ViewBindings.findChildViewById(root, R.id.tv_video_title);
                    if (name != null) {
                        binding = new ReadSyncVideoBinding((LinearLayout) root, thumb, name);
                    }
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            view = root;
            view.setTag(binding);
        } else {
            binding = (ReadSyncVideoBinding) view.getTag();
        }

        binding.name.setText(getItem(i).getName());
        // A null or empty thumbnail url is passed to Glide as an empty string, so a null value
        // never reaches load.
        String url = getItem(i).getThumb();
        // The options request low priority, a center crop, and disk caching of both the source and
        // the transformed image.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .priority(Priority.LOW)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        com.bumptech.glide.Glide
                .with(context)
                .load(TextUtils.isEmpty(url) ? "" : url)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                .apply(options)
                .into(binding.thumb);

        return view;
    }
}
