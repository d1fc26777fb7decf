/*
 * Shows a bottom-anchored list of ReadSyncVideoModel entries for a ReadPlayActivity. Tapping one
 * resets that activity's playback, opens VideoPlayerActivity for the entry's book and video ids,
 * and closes the dialog. The listener is always a ReadPlayActivity.ReadSyncHandler, because the
 * constructor accepts only that type, and the tap handler casts it back to reach the activity.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.widget.dialog.adapter.ReadSyncVideoAdapter;

import app.util2.JsonUtils;

import java.util.List;

/**
 * 同步视频列表
 */
public final class ReadSyncVideoDialog extends android.app.Dialog {

    public final Context context;
    public final ReadSyncListener listener;
    public final List<ReadSyncVideoModel> models;

    public ReadSyncVideoDialog(BActivity context, List<ReadSyncVideoModel> models, ReadPlayActivity.ReadSyncHandler listener) {
        super(context, R.style.style_7f14012d);
        this.context = context;
        this.listener = listener;

        this.models = models;

        // Logs the model list through JsonUtils at construction, before any view exists.
        JsonUtils.logObject(models);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_bottom_read_video_kc);

        Window w = this.getWindow();
        // Edited in place before the window is added: full width, content height, bottom gravity
        // and a 0.7 dim.
        w.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.getAttributes().gravity = Gravity.BOTTOM;
        w.getAttributes().dimAmount = 0.7f;
        w.setWindowAnimations(R.style.style_7f1404b8);

        ImageView closeView = this.findViewById(R.id.img_close_view);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadSyncVideoDialog.this.dismiss();
            }
        });

        ListView listView = this.findViewById(R.id.lv_sync_video);
        ReadSyncVideoAdapter adapter = new ReadSyncVideoAdapter(this.context);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReadSyncVideoModel video = adapter.getItem(position);
                if (ReadSyncVideoDialog.this.listener != null) {
                    // Playback on the reading screen is reset before the video screen starts. The
                    // new screen is launched from that activity's currentActivity, not from the
                    // dialog's context.
                    ReadPlayActivity activity = ((ReadPlayActivity.ReadSyncHandler) ReadSyncVideoDialog.this.listener).activity;
                    activity.resetPlayback();
                    VideoPlayerActivity.startFromCourse(activity.currentActivity, "come_from_course", video.getBook_id(), video.getId());
                }

                // The dialog closes after every tap; with no listener, nothing is reset or played.
                ReadSyncVideoDialog.this.dismiss();
            }
        });

        // Items are set last, after the adapter and the click handler are attached to the list.
        adapter.setItems(this.models);
    }

    /**
     * 课程视频选择监听
     */
    public static interface ReadSyncListener {
    }
}
