/*
 * Inflates activity_single_video_player and binds its video_player child, a
 * StandardGSYVideoPlayer, under a LinearLayout root. inflate either returns a binding with both
 * fields set or throws.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.melsano.tbxapp.R;

public final class VideoPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    public VideoPageBinding(@NonNull LinearLayout rootView,
                            @NonNull StandardGSYVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Inflates the layout and looks up the player view; a missing one throws with its resource name.
    @NonNull
    public static VideoPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add getRoot to a container or set it as content.
        View root = inflater.inflate(R.layout.activity_single_video_player, null, false);
        int id = R.id.video_player;
        StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(root, R.id.video_player);
        if (videoPlayer != null) {
            // The cast needs the layout's root element to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new VideoPageBinding((LinearLayout) root, videoPlayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
