/*
 * Shows a bottom-anchored list of VideoCourseQuestionsBean entries for the video player. Tapping
 * one opens VideoToQuestionsActivity with that bean as the "data" extra, then closes the dialog.
 * The listener is always a VideoPlayerActivity.QuestionsHandler, because the constructor accepts
 * only that type. The tap handler casts it back to reach the player's currentActivity, which
 * launches the new screen.
 */
package dialog;

import android.content.Context;
import android.content.Intent;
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
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionsBean;
import com.melsano.tbxapp.activity.manager_brush_questions.VideoToQuestionsActivity;
import com.melsano.tbxapp.widget.dialog.adapter.VideoCourseQuestionsAdapter;

import java.util.List;

/**
 * 习题列表
 */
public final class VideoQuestionsDialog extends android.app.Dialog {

    public final Context context;
    /**
     * Typed as the empty QuestionsListener marker; its only use is to be cast back to
     * QuestionsHandler.
     */
    public final QuestionsListener listener;
    public final List<VideoCourseQuestionsBean> questions;

    public VideoQuestionsDialog(BActivity context, List<VideoCourseQuestionsBean> questions, VideoPlayerActivity.QuestionsHandler listener) {
        super(context, R.style.style_7f14012d);
        this.context = context;
        this.listener = listener;
        this.questions = questions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_bottom_video_questions);

        Window w = this.getWindow();
        // Edited in place before show() adds the window: full width, content height, bottom
        // gravity and a 0.7 dim.
        w.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.getAttributes().gravity = Gravity.BOTTOM;
        w.getAttributes().dimAmount = 0.7f;
        w.setWindowAnimations(R.style.style_7f1404b8);

        ImageView closeView = this.findViewById(R.id.img_close_view);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoQuestionsDialog.this.dismiss();
            }
        });

        ListView listView = this.findViewById(R.id.lv_sync_video);
        VideoCourseQuestionsAdapter adapter = new VideoCourseQuestionsAdapter(this.context);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VideoCourseQuestionsBean question = adapter.getItem(position);
                if (VideoQuestionsDialog.this.listener != null) {
                    // The question screen is started from the player's currentActivity, not from
                    // this dialog's context.
                    Context activityContext = ((VideoPlayerActivity.QuestionsHandler) VideoQuestionsDialog.this.listener)
                            .activity
                            .currentActivity;

                    //显示选中的题目
                    Intent intent = new Intent(activityContext, VideoToQuestionsActivity.class);
                    // This putExtra overload requires VideoCourseQuestionsBean to be Serializable
                    // or Parcelable.
                    intent.putExtra("data", question);
                    activityContext.startActivity(intent);
                }

                // The dialog closes on every tap; with no listener, nothing is opened.
                VideoQuestionsDialog.this.dismiss();
            }
        });

        // Items are set last, after the click handler is attached.
        adapter.setItems(this.questions);
    }

    /**
     * 习题选择监听
     */
    public static interface QuestionsListener {
    }
}
