/*
 * Shows one unit's lessons as clickable labels and reuses row views through a LabelOnlyBinding
 * kept in the view tag. Clicking a label opens ReadAloudPlayActivity with the lesson's title,
 * content and audio URL plus the parent unit's name. This happens only when a listener is set and
 * the network check passes. The listener is cast to ReadAloudUnitAdapter.LessonListener: its owner
 * adapter supplies the Context for the check and the launch, and its unitPosition picks the unit
 * whose name is sent.
 */
package adapter.readaloud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudPlayActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudCourseBean;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudUnitBean;

import ui.binding.LabelOnlyBinding;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

public final class ReadAloudLessonAdapter extends ShareAdapter<ReadAloudCourseBean> {

    public interface LessonListener {
    }

    /**
     * Arrives through the constructor as a ReadAloudUnitAdapter.LessonListener, and the click
     * handler casts it back to that type.
     */
    public final LessonListener listener;

    public ReadAloudLessonAdapter(Context context, ReadAloudUnitAdapter.LessonListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelOnlyBinding c;
        // A row is inflated only when no view can be recycled. The binding is stored in the tag so
        // that recycled rows skip the view lookup.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_label_only_linear_layout, null, false);
            TextView textView = ViewBindings.findChildViewById(itemView, R.id.tv_label);
            // A layout without tv_label fails right away, and the message names the missing
            // resource.
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_label)));
            }
            // The cast requires the root of item_label_only_linear_layout to be a LinearLayout.
            LinearLayout root = (LinearLayout) itemView;
            convertView = root;
            c = new LabelOnlyBinding(root, textView);
            convertView.setTag(c);
        } else {
            c = (LabelOnlyBinding) convertView.getTag();
        }
        // A lesson with no name falls back to a numbered part label starting at 1; for example,
        // position 2 shows part 3.
        if (TextUtils.isEmpty(getItem(position).getLesson())){
            c.textView.setText("第" + (position + 1) + "部分");
        }else {
            c.textView.setText(getItem(position).getLesson());
        }

        // A new listener is set on every bind, so a recycled row always carries the position it
        // now displays.
        c.textView.setOnClickListener(new LessonClickListener(position));

        // Selection is set in both branches because a recycled view can otherwise keep the
        // selected state of its previous item.
        if (getItem(position).isSelect()) {
            c.textView.setSelected(true);
        } else {
            c.textView.setSelected(false);
        }
        return convertView;
    }

    public final class LessonClickListener implements View.OnClickListener {

        public final int position;

        public LessonClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only clicks from tv_label are handled; every other id falls through the switch.
            switch (v.getId()){
                case R.id.tv_label:
                    if (listener != null) {
                        ReadAloudCourseBean item = getItem(position);
                        // The listener belongs to the unit adapter; the player is opened from its context
                        ReadAloudUnitAdapter.LessonListener unitListener = (ReadAloudUnitAdapter.LessonListener) listener;
                        ShareAdapter unitAdapter = unitListener.owner;
                        Context unitContext = unitAdapter.context;
                        // The unit adapter's context is cast to BActivity to call
                        // isNetworkConnected. Without a connection the only result is a toast.
                        if (((BActivity) unitContext).isNetworkConnected(unitContext)) {
                            String unitTitle = ((ReadAloudUnitBean) unitAdapter.getItem(unitListener.unitPosition)).getName();
                            String courseTitle = item.getLesson();
                            String content = item.getContent();
                            String audioUrl = item.getAudio_url();
                            // The Intent is built on the unit adapter's context. This adapter
                            // always sends bookTag as ENGLISH.
                            Intent intent = new Intent(unitAdapter.context, ReadAloudPlayActivity.class);
                            intent.putExtra("bookTag", "ENGLISH");
                            intent.putExtra("unitTitle", unitTitle);
                            intent.putExtra("courseTitle", courseTitle);
                            intent.putExtra("content", content);
                            intent.putExtra("audioUrl", audioUrl);
                            unitAdapter.context.startActivity(intent);
                        } else {
                            ToastUtil.show("网络异常,请检查网络连接");
                        }
                    }
                    break;
            }
        }
    }
}
