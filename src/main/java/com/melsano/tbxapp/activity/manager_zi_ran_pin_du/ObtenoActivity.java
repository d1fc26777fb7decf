/*
 * Shows one phonics book as a horizontal row of courses above a vertical list of the selected
 * course's spell entries. onCreate binds the views, builds both adapters and their listeners, then
 * posts the book-detail request, and BookDetailCallback fills bookDetail, the course row and the
 * spell list. Tapping a course changes courseIndex, highlights it, swaps the spell list and
 * centres the course in the row. Tapping a spell entry opens ObtenoDetailsActivity with the
 * current course and the entry's index. A membership event from the event bus refreshes the course
 * row, and the cutBook text leads back to the category screen.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.CloseClickListener;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import app.obteno.CourseAdapter;
import app.obteno.ObtenoWordAdapter;

import com.melsano.tbxapp.listener.MemberSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ObtenoBinding;
import ui.binding.ProfileInfoBinding;

import api.ApiUrls;

import app.util2.UserPrefs;

/**
 * Its public fields are shared state: BookDetailCallback writes bookDetail and courseIndex and
 * fills both adapters, and the listeners built in onCreate read them.
 */
public class ObtenoActivity extends BActivity {

    /** Course-row callback: CourseClickListener reaches this screen through activity. */
    public static class CourseSelectListener implements CourseAdapter.OnCourseSelectListener {
        /**
         * Kept so a course listener can reach this screen's fields.
         */
        public final ObtenoActivity activity;

        public CourseSelectListener(ObtenoActivity activity) {
            this.activity = activity;
        }

        /**
         * Does nothing here; onCreate installs an anonymous subclass that overrides it with the
         * real course-switch handling.
         */
        public void onCourseSelected(int position, String id) {
        }
    }

    /** Word-row callback: ObtenoItemClickListener reaches this screen through getActivity(). */
    public static class WordListener implements ObtenoWordAdapter.ObtenoWordListener {
        private final ObtenoActivity activity;

        public WordListener(ObtenoActivity activity) {
            this.activity = activity;
        }

        /**
         * Gives the word listener's users access to the screen it was built for.
         */
        public ObtenoActivity getActivity() {
            return activity;
        }

        /**
         * Does nothing here; onCreate installs an anonymous subclass that opens the detail screen.
         */
        public void onSelect(int index) {
        }
    }
    /**
     * Opens the book screen for the book id stored under OBTENO_BOOK_ID. An empty chapterId makes
     * the loaded book select its first course.
     */
    public static void start(FragmentActivity context) {
        Intent intent = new Intent(context, ObtenoActivity.class);
        // The extra key "BOOK_Id" must match the getStringExtra call in onCreate, where the id is
        // read back.
        intent.putExtra("BOOK_Id", UserPrefs.getStringPref("OBTENO_BOOK_ID"));
        intent.putExtra("chapterId", "");
        context.startActivity(intent);
    }

    /**
     * Set only once every required child view has been found; everything else in onCreate and the
     * callbacks reaches the views through it.
     */
    public ObtenoBinding binding;
    /**
     * An empty chapterId means no course is requested, so the loaded book falls back to its first
     * course.
     */
    public String bookId = "", chapterId = "";
    /**
     * Null until the detail request succeeds; the course and word handlers read the course list
     * from it.
     */
    public BookDetailResponse bookDetail;
    public CourseAdapter courseAdapter;
    public ObtenoWordAdapter spellAdapter;
    /**
     * Index into bookDetail.getCourse(); the course listener, the word listener and
     * BookDetailCallback all read or write it.
     */
    public int courseIndex = 0;

    /**
     * Runs on the main thread when a MemberSuccessEvent is posted. The adapter check matters
     * because onCreate may not have built it yet. hideFirstMarker is re-read from the current VIP
     * state, and every row is notified with the payload "刷新锁", so RecyclerView passes that payload
     * to the adapter's bind call instead of doing a plain rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberOpenSuccess(MemberSuccessEvent event) {
        if (courseAdapter != null) {
            courseAdapter.hideFirstMarker = MembershipDateUtils.isVipValid();
            courseAdapter.notifyItemRangeChanged(0, courseAdapter.getItemCount(), "刷新锁");
            courseAdapter.notifyItemRangeChanged(0, courseAdapter.getItemCount(), "刷新锁");
        }
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root only joins the window later, through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_obteno, null, false);
        // id reported when a required child view is missing
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarBinding = ProfileInfoBinding.bind(toolbarView);
            // missingId is moved forward before each lookup, so if any lookup returns null, the
            // exception at the end names that exact view.
            missingId = R.id.contentRecycleView;
            RecyclerView spellRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.contentRecycleView);
            if (spellRecyclerView != null) {
                missingId = R.id.cutBook;
                AppCompatTextView switchBookText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.cutBook);
                if (switchBookText != null) {
                    missingId = R.id.mRecyclerView;
                    RecyclerView courseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.mRecyclerView);
                    if (courseRecyclerView != null) {
                        missingId = R.id.tv_category_name;
                        AppCompatTextView publishText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_category_name);
                        if (publishText != null) {
                            missingId = R.id.tvUnitName;
                            AppCompatTextView bookNameText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvUnitName);
                            if (bookNameText != null) {
                                // The layout root must be a LinearLayoutCompat, or this cast
                                // throws ClassCastException.
                                LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                                binding = new ObtenoBinding(rootLayout, toolbarBinding, spellRecyclerView,
                                        switchBookText, courseRecyclerView, publishText, bookNameText);
                                setContentView(rootLayout);
                                // Paired with org.greenrobot.eventbus.EventBus.getDefault().unregister(this) in onDestroy. Keep the two calls
                                // together so this activity is not left behind after it is
                                // destroyed.
                                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                                binding.toolbarLayout.subtitleText.setText("自然拼读");
                                setStatusBarDark();
                                binding.toolbarLayout.avatarImage.setOnClickListener(new CloseClickListener(this, 1));
                                // Courses scroll sideways in the top row, and the spell list uses
                                // the default vertical orientation.
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                binding.spellRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                                // A snapshot of the VIP state taken at creation; later changes
                                // reach the adapter only through memberOpenSuccess.
                                boolean hideFirstMarker = MembershipDateUtils.isVipValid();
                                courseAdapter = new CourseAdapter(hideFirstMarker);
                                spellAdapter = new ObtenoWordAdapter();
                                binding.recyclerView.setAdapter(courseAdapter);
                                courseAdapter.listener = new CourseSelectListener(this) {
                                    @Override
                                    public void onCourseSelected(int position, String id) {
                                        // A negative position falls back to the first course.
                                        // Course rows exist only after BookDetailCallback's
                                        // setList, which runs after bookDetail is assigned, so
                                        // bookDetail is loaded by the time a tap arrives.
                                        if (position >= 0) {
                                            courseIndex = position;
                                            courseAdapter.setSelectedId(bookDetail.getCourse().get(courseIndex).getId());
                                            spellAdapter.setList(bookDetail.getCourse().get(courseIndex).getSpell());
                                            // Posting delays the measurement to a later
                                            // main-thread turn, after this click handling has
                                            // finished.
                                            binding.recyclerView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int recyclerViewWidth = binding.recyclerView.getWidth();
                                                    // 获取目标项的 View
                                                    View targetView = binding.recyclerView.getLayoutManager().findViewByPosition(courseIndex);
                                                    if (targetView != null) {
                                                        int itemWidth = targetView.getWidth(); // 目标项的宽度
                                                        int itemLeft = targetView.getLeft(); // 目标项的左侧距离父容器左侧的距离

                                                        // 计算需要滚动的距离
                                                        int centerOffset = (itemLeft + itemWidth / 2) - recyclerViewWidth / 2;
                                                        // Worked example: a 720 px row and an item at left
                                                        // 40 with width 160 give (40 + 80) − 360 = −240, so
                                                        // the row scrolls 240 px to the left.
                                                        binding.recyclerView.smoothScrollBy(centerOffset, 0); // 平滑滚动
                                                    }
                                                }
                                            });
                                        } else {
                                            // Same fallback as the negative-position case in
                                            // BookDetailCallback: the first course and its spell
                                            // list.
                                            courseIndex = 0;
                                            courseAdapter.setSelectedId(bookDetail.getCourse().get(courseIndex).getId());
                                            spellAdapter.setList(bookDetail.getCourse().get(courseIndex).getSpell());
                                        }
                                    }
                                };
                                binding.recyclerView.setAdapter(courseAdapter);
                                binding.spellRecyclerView.setAdapter(spellAdapter);
                                spellAdapter.listener = new WordListener(this) {
                                    @Override
                                    public void onSelect(int index) {
                                        // The course sent is the one at courseIndex when the tap
                                        // happens, so it matches the list that was tapped.
                                        Intent intent = new Intent(ObtenoActivity.this, ObtenoDetailsActivity.class);
                                        // Read back in ObtenoDetailsActivity with
                                        // getSerializableExtra("courseBean") and
                                        // getIntExtra("currentIndex", -1). The keys must match
                                        // there, and index is a position within this course's
                                        // spell list.
                                        intent.putExtra("courseBean", bookDetail.getCourse().get(courseIndex));
                                        intent.putExtra("currentIndex", index);
                                        startActivity(intent);
                                    }
                                };
                                // Read with the same keys that start() writes.
                                this.bookId = getIntent().getStringExtra("BOOK_Id");
                                // getStringExtra returns null when the extra is absent.
                                // "0".equals(null) is false, and TextUtils.isEmpty treats null as
                                // empty, so a missing chapter also selects the first course.
                                chapterId = getIntent().getStringExtra("chapterId");
                                // "0" is turned into the empty value, so BookDetailCallback takes
                                // the first-course branch.
                                if ("0".equals(chapterId)) {
                                    // an empty chapter selects the first course
                                    chapterId = "";
                                }
                                {
                                    // A local copy of the field that was just read; it holds the
                                    // same value.
                                    String bookId = this.bookId;
                                    {
                                        // The loading indicator is shown before the request goes
                                        // out.
                                        showLoadingWithMessage("加载中..");
                                        RequestParams params = new RequestParams(ApiUrls.spellBookDetailUrl);
                                        // book_id is the only named parameter, paired with the
                                        // book id from the intent.
                                        addEncryptedParams(params, new String[]{"book_id"}, new String[]{bookId});
                                        // The anonymous TypeToken subclass keeps the full generic
                                        // type BRes<BookDetailResponse> at runtime, so Gson can
                                        // parse the wrapped response.
                                        TypeToken<BRes<BookDetailResponse>>  token = new TypeToken<BRes<BookDetailResponse>>() {
                                        };
                                        // This activity is passed both as the screen to fill and
                                        // as the callback's context.
                                        x.http().post(params, new BookDetailCallback(this,this, params.getUri(), token));
                                    }
                                }
                                // The category screen is opened and this one is finished, so
                                // closing the category screen does not return to this book.
                                binding.switchBookText.setOnClickListener(view -> {
                                    Intent intent = new Intent(ObtenoActivity.this, ObtenoCategoryActivity.class);
                                    startActivity(intent);
                                    finish();
                                });
                                // Reached only when all the views were found; any null lookup
                                // falls through to the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Names the resource of the first view that was not found, taken from missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
