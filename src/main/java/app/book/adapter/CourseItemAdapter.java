/*
 * Lists the courses of one unit as numbered titles. UnitItemAdapter builds one of these for each
 * unit row, passing a UnitSelectionHandler that points back to the unit adapter and the unit's
 * index. Tapping a title clears the selection of every course in every unit, marks the tapped
 * course and redraws the unit list. If the unit adapter has a local folder, the tap then opens
 * AudioPlayActivity with the book tag, the unit and course titles, the folder and the course's
 * audio list.
 */
package app.book.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_audio.AudioPlayActivity;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;

import java.io.Serializable;

import androidx.viewbinding.ViewBindings;

import ui.binding.CourseTitleItemBinding;

import app.util2.ToastUtil;

@Deprecated
public final class CourseItemAdapter extends ShareAdapter<BookAudioDetailsModel.CourseItemModel> {

    /**
     * The field is stored with the interface type, but the click handler casts it to
     * UnitSelectionHandler. The constructor accepts only that type, so the cast holds.
     */
    public final UnitSelectionCallback callback;

    public CourseItemAdapter(Context context, UnitSelectionHandler callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CourseTitleItemBinding binding;
        if (view == null) {
            // The row is inflated by hand, and a missing title_text view fails at once with its
            // resource name in the message.
            view = LayoutInflater.from(context).inflate(R.layout.item_book_audio_details_unit_course, null, false);
            TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText == null) {
                final String idStr = view.getResources().getResourceName(R.id.title_text);
                throw new NullPointerException("Missing required view with ID: ".concat(idStr));
            }

            binding = new CourseTitleItemBinding(
                    (LinearLayout) view,
                    titleText
            );
            view.setTag(binding);
        } else {
            binding = (CourseTitleItemBinding) view.getTag();
        }
        binding.titleText.setText(TextUtils.isEmpty(getItem(i).getName()) ? "暂无标题"
                : getItem(i).getName());
        // The text is the one-based index, two spaces, then the name or a placeholder; for
        // example, i = 2 with name "Lesson" gives "3  Lesson".
        binding.titleText.setText(String.valueOf(i + 1).concat("  ").concat(
                TextUtils.isEmpty(getItem(i).getName()) ? "暂无标题" : getItem(i).getName()));
        binding.titleText.setOnClickListener(new CourseClickListener(i));
        // Both branches set the selected state, because rows are recycled.
        if (getItem(i).isSelect()) {
            binding.titleText.setSelected(true);
        } else {
            binding.titleText.setSelected(false);
        }
        return view;
    }

    /**
     * An empty marker type; the click code reads the unit adapter and the unit position only after
     * casting to UnitSelectionHandler.
     */
    public interface UnitSelectionCallback {
    }

    public final class CourseClickListener implements View.OnClickListener {
        public final int position;

        public CourseClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Clicks on any other view id are ignored.
            if (id == R.id.title_text) {
                if (callback != null) {
                    UnitSelectionHandler dragCallback = (UnitSelectionHandler) callback;
                    // Clearing every course of every unit before marking one leaves the tapped
                    // course as the only one selected.
                    for (int i = 0; i < dragCallback.unitAdapter.items.size(); i++) {
                        for (int more = 0; more < dragCallback.unitAdapter.getItem(i)
                                .getZhangjie().size(); more++) {
                            dragCallback.unitAdapter.getItem(i).getZhangjie().get(more)
                                    .setSelect(false);
                        }
                    }
                    dragCallback.unitAdapter.getItem(dragCallback.unitPosition)
                            .getZhangjie().get(position).setSelect(true);
                    // Redrawing the unit adapter makes its getView build new course adapters,
                    // which show the new selection.
                    dragCallback.unitAdapter.notifyDataSetChanged();
                    // The selection change is kept even when there is no local folder; in that
                    // case only a toast shows and no activity starts.
                    if (TextUtils.isEmpty(dragCallback.unitAdapter.localFolder)) {
                        ToastUtil.show("找不到课本资源");
                        return;
                    }
                    Context unitContext = dragCallback.unitAdapter.context;
                    Intent intent = new Intent(unitContext, AudioPlayActivity.class);
                    intent.putExtra("bookTag", dragCallback.unitAdapter.bookTag);
                    intent.putExtra("unitTitle",
                            dragCallback.unitAdapter.getItem(dragCallback.unitPosition).getName());
                    intent.putExtra("courseTitle",
                            dragCallback.unitAdapter.getItem(dragCallback.unitPosition)
                                    .getZhangjie().get(position).getName());
                    intent.putExtra("localUnzipFolder", dragCallback.unitAdapter.localFolder);
                    // The audio list is cast to Serializable for the extra, so its runtime type
                    // must be Serializable or a ClassCastException is thrown.
                    intent.putExtra("json", (Serializable)
                            dragCallback.unitAdapter.getItem(dragCallback.unitPosition)
                                    .getZhangjie().get(position).getAudios());
                    unitContext.startActivity(intent);
                }
            }
        }
    }
}
