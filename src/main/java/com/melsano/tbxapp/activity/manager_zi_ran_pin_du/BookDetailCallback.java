/*
 * Handles the book-detail response for ObtenoActivity. On success it stores the response in the
 * activity, then, if the book has at least one course, fills the title and publisher texts, gives
 * the course list to the course row and picks one course whose spell list is shown below. The
 * chosen course is the one whose id equals the activity's chapterId, or the first course when
 * chapterId is empty. When a chapter is matched, the course row is also scrolled to centre that
 * course after a delay. On error the base class handles the message first, and then it is shown as
 * a toast.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import network2.EncryptedTypedCallback;

import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * Fills ObtenoActivity once the book detail arrives. The field references it uses must already be
 * set, which onCreate does before sending the request.
 */
public final class BookDetailCallback extends EncryptedTypedCallback<BookDetailResponse> {
    /**
     * The screen this callback reads and writes through its public fields (binding, adapters,
     * chapterId, courseIndex, bookDetail).
     */
    public final ObtenoActivity activity;
    /**
     * context, url and typeToken go to the base class unchanged, and activity is kept separately;
     * ObtenoActivity passes itself as both activity and context.
     */
    public BookDetailCallback(ObtenoActivity activity, Context context, String url, TypeToken<?> typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(BookDetailResponse detailResponse) {
        // Stored before the course check, so bookDetail is set even for a book with no courses,
        // while every view keeps its old content.
        this.activity.bookDetail = detailResponse;
        String schoolName = UserPrefs.getStringPref("SCHOOL_NAME");
        String publishName = UserPrefs.getStringPref("PUBLISH_NAME");
        // A null or empty course list skips all view updates, so the title, the publisher text and
        // both lists stay as they were.
        if (this.activity.bookDetail.getCourse() != null && this.activity.bookDetail.getCourse().size() > 0) {
            this.activity.binding.bookNameText.setText(this.activity.bookDetail.getName());
            schoolName = UserPrefs.getStringPref("SCHOOL_NAME");
            publishName = UserPrefs.getStringPref("PUBLISH_NAME");
            // The publisher text is the two stored prefs joined by one space; for example "A" and
            // "B" give "A B".
            this.activity.binding.publishText.setText(schoolName + " " + publishName);
            this.activity.courseAdapter.setList(this.activity.bookDetail.getCourse());
            if (!TextUtils.isEmpty(this.activity.chapterId)) {
                // Every course is checked with no early exit, so if two ids equal chapterId the
                // last one wins. With no match courseIndex keeps its current value, which is 0 on
                // a fresh activity.
                for (int i = 0; i < this.activity.bookDetail.getCourse().size(); i++) {
                    if (this.activity.chapterId.equals(this.activity.bookDetail.getCourse().get(i).getId())) {
                        this.activity.courseIndex = i;
                    }
                }
                // The selected id and the spell list both come from the same courseIndex, so the
                // highlighted course and the words shown below always belong together.
                this.activity.courseAdapter.setSelectedId(this.activity.bookDetail.getCourse().get(this.activity.courseIndex).getId());
                this.activity.spellAdapter.setList(this.activity.bookDetail.getCourse().get(this.activity.courseIndex).getSpell());
                // The 500 ms delay gives the list time to bind the new courses before the target
                // item is measured. The centring is the same as in ObtenoActivity: (itemLeft +
                // itemWidth / 2) − width / 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 获取 RecyclerView 的宽度
                        int recyclerViewWidth = activity.binding.recyclerView.getWidth();
                        View targetView = activity.binding.recyclerView.getLayoutManager().findViewByPosition(activity.courseIndex);
                        // findViewByPosition gives null when the course is not laid out at that
                        // moment, and then no scroll happens.
                        if (targetView != null) {
                            int itemWidth = targetView.getWidth(); // 目标项的宽度
                            int itemLeft = targetView.getLeft(); // 目标项的左侧距离父容器左侧的距离

                            // 计算需要滚动的距离
                            int centerOffset = (itemLeft + itemWidth / 2) - recyclerViewWidth / 2;
                            // Worked example: a 1080 px row and an item at left 1200 with width
                            // 200 give (1200 + 100) − 540 = 760, so the row scrolls 760 px to the
                            // right; a negative offset scrolls left.
                            activity.binding.recyclerView.smoothScrollBy(centerOffset, 0); // 平滑滚动
                        }
                    }
                }, 500);
            } else {
                // With no chapter requested, the first course is selected and any earlier index is
                // dropped.
                this.activity.courseIndex = 0;
                this.activity.courseAdapter.setSelectedId(this.activity.bookDetail.getCourse().get(this.activity.courseIndex).getId());
                this.activity.spellAdapter.setList(this.activity.bookDetail.getCourse().get(this.activity.courseIndex).getSpell());
            }
        }
    }

    @Override
    public void onRequestError(String message) {
        // The base handling runs before the toast.
        super.onRequestError(message);
        ToastUtil.show(message);
    }
}
