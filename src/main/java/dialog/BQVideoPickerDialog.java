/*
 * Shows a bottom-anchored list of BQVideoBean entries. Tapping one passes that bean to the
 * optional VideoPickListener and closes the dialog, while the close icon only dismisses. The list
 * is supplied at construction and handed to the adapter at the end of onCreate.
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
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQVideoBean;
import com.melsano.tbxapp.widget.dialog.adapter.BrushQuestionVideoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public final class BQVideoPickerDialog extends android.app.Dialog {
    public final Context context;
    public final VideoPickListener listener;
    /**
     * The list is stored as given by the constructor, and the adapter receives this same reference
     * in onCreate.
     */
    public final List<BQVideoBean> videos;

    public BQVideoPickerDialog(Context context, ArrayList<BQVideoBean> videos, VideoPickListener listener) {
        super(context, R.style.style_7f14012d);
        this.context = context;
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_bottom_questions_video);

        Window w = this.getWindow();
        // The attributes object is edited in place. Because onCreate runs before show() adds the
        // window, the window starts with full width, content height, bottom gravity and a 0.7 dim
        // behind it.
        w.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.getAttributes().gravity = Gravity.BOTTOM;
        w.getAttributes().dimAmount = 0.7f;
        w.setWindowAnimations(R.style.style_7f1404b8);

        ImageView closeView = this.findViewById(R.id.img_close_view);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BQVideoPickerDialog.this.dismiss();
            }
        });

        ListView listView = this.findViewById(R.id.lv_sync_video);
        BrushQuestionVideoAdapter adapter = new BrushQuestionVideoAdapter(this.context);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter at the tapped position, so it matches what
                // the list displays.
                BQVideoBean video = adapter.getItem(position);
                if (BQVideoPickerDialog.this.listener != null) {
                    BQVideoPickerDialog.this.listener.onVideoPicked(video);
                }

                // Dismissal comes after the callback and happens even when no listener was given.
                BQVideoPickerDialog.this.dismiss();
            }
        });

        adapter.setItems(this.videos);
    }

    /**
     * 课程视频选择监听
     */
    public static interface VideoPickListener {
        void onVideoPicked(BQVideoBean video);
    }
}
