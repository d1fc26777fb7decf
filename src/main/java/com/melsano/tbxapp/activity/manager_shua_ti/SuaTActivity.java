/*
 * Lets the user pick a textbook version for one course, shows that version's textbooks, and opens
 * the chapter screen for a tapped book. onCreate binds the views, reads courseId from the intent,
 * sets up the version and book adapters, and calls loadBookVersions. SuaTBookListCallback then
 * fills the version list, selects the first entry, stores its id in versionId and calls loadBooks,
 * whose BookDetailCallback fills the book list. Picking a different version repeats loadBooks.
 * loadBooks reads courseId, versionId, page and limit from the activity, so these fields must be
 * set before it runs.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.IdNameBean;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.XkWBookBean;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.XkWBookItemBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import chapterlist.BookItemAdapter;
import chapterlist.SelectableNameAdapter;
import ui.binding.ProfileInfoBinding;
import ui.binding.SuaTLayoutBinding;
import listener.OnItemClickListener;
import app.util2.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

@Deprecated
public class SuaTActivity extends BActivity {

    static public final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Overwritten in onCreate by the intent's "courseId" extra, which becomes -1 when the extra is
     * absent.
     */
    public int courseId = 1;
    /**
     * page and limit are fixed, so loadBooks always asks for the first 20 books.
     */
    public final int page = 1;
    public final int limit = 20;
    /**
     * Id of the selected version; it is set before each loadBooks call by the version callback or
     * a version tap.
     */
    public int versionId;
    public SuaTLayoutBinding binding;
    public SelectableNameAdapter subjectAdapter;
    public BookItemAdapter bookAdapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_st_xkw, null, false);
        // Bind the layout's views; a missing view fails with its resource name
        int missingId = R.id.appBar;
        View profileView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (profileView != null) {
            ProfileInfoBinding profile = ProfileInfoBinding.bind(profileView);
            missingId = R.id.recyclerViewBook;
            RecyclerView bookListView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewBook);
            if (bookListView != null) {
                missingId = R.id.recyclerViewCbS;
                RecyclerView subjectListView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewCbS);
                if (subjectListView != null) {
                    missingId = R.id.tvCbs;
                    // tvCbs and tvGrade are only checked for presence; neither is kept in the
                    // binding.
                    if (ViewBindings.findChildViewById(root, R.id.tvCbs) != null) {
                        missingId = R.id.tvGrade;
                        if (ViewBindings.findChildViewById(root, R.id.tvGrade) != null) {
                            // The cast assumes the inflated layout's root is a LinearLayout.
                            LinearLayout layout = (LinearLayout) root;
                            binding = new SuaTLayoutBinding(layout, profile, bookListView, subjectListView);
                            setContentView(layout);
                            setStatusBarDark();
                            binding.profile.titleText.setText("历史答题");
                            binding.profile.titleText.setTextSize(12f);
                            binding.profile.titleText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_li_shi_st, 0, 0);
                            binding.profile.titleText.setOnClickListener(v -> ActivityLauncher.startActivity(currentActivity, HistoryQuizActivity.class));
                            // Course ids 1, 2 and 3 each get their own subtitle; any other value,
                            // including the -1 default, leaves the subtitle unset.
                            courseId = getIntent().getIntExtra("courseId", -1);
                            switch (courseId) {
                                case 1:
                                    binding.profile.subtitleText.setText("小学语文刷题");
                                    break;
                                case 2:
                                    binding.profile.subtitleText.setText("小学数学刷题");
                                    break;
                                case 3:
                                    binding.profile.subtitleText.setText("小学英语刷题");
                                    break;
                            }
                            binding.profile.avatarImage.setOnClickListener(new SuaTBackListener(this));
                            subjectAdapter = new SelectableNameAdapter();
                            // A version tap marks the row as selected, stores its id in versionId
                            // and reloads the book list for that version.
                            subjectAdapter.listener = new OnItemClickListener() {
                                @Override
                                public void onItemClick(int sourcePosition) {
                                    subjectAdapter.selectItem(sourcePosition);
                                    versionId = subjectAdapter.getItem(sourcePosition).getId();
                                    loadBooks(SuaTActivity.this);
                                }
                            };
                            binding.subjectList.setAdapter(subjectAdapter);
                            binding.subjectList.setLayoutManager(new LinearLayoutManager(currentActivity));
                            binding.subjectList.addItemDecoration(new DividerItemDecoration(currentActivity, 10f));
                            bookAdapter = new BookItemAdapter();
                            // A book tap opens XkwChapterActivity with the book id as a string
                            // extra and the name as the screen title.
                            bookAdapter.listener = new OnItemClickListener() {
                                @Override
                                public void onItemClick(int sourcePosition) {
                                    XkWBookItemBean item = bookAdapter.getItem(sourcePosition);
                                    String bookName = item.getName();
                                    String bookId = String.valueOf(item.getId());
                                    Intent intent = new Intent(currentActivity, XkwChapterActivity.class);
                                    intent.putExtra("textbookId", bookId);
                                    intent.putExtra("bookName", bookName);
                                    currentActivity.startActivity(intent);
                                }
                            };
                            binding.bookList.setAdapter(bookAdapter);
                            binding.bookList.setLayoutManager(new LinearLayoutManager(currentActivity));
                            binding.bookList.addItemDecoration(new DividerItemDecoration(currentActivity, 10f));
                            // Only the versions are requested here; the first book request is made
                            // by the version callback.
                            loadBookVersions(String.valueOf(courseId));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing recyclerViewCbS leaves
        // missingId at that id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Posts the course id as an encrypted parameter; the reply is parsed as a BRes wrapping a list
     * of IdNameBean versions.
     */
    private void loadBookVersions(String courseId) {
        RequestParams params = new RequestParams(ApiUrls.xkwTextbookVersionsUrl);
        addEncryptedParams(params, new String[]{"course_id"}, new String[]{courseId});
        x.http().post(params, new SuaTBookListCallback(
                this,
                currentActivity,
                params.getUri(),
                new TypeToken<BRes<List<IdNameBean>>>() {
                }));
    }

    /**
     * Builds an encrypted body from the activity's courseId, versionId, page and limit, with
     * grade_id left empty, and posts it to the textbook endpoint.
     */
    public static void loadBooks(SuaTActivity activity) {
        RequestParams params = new RequestParams(ApiUrls.xkwTextbooksUrl);
        HashMap<String, Object> body = new HashMap<>();
        body.put("course_id", activity.courseId);
        body.put("grade_id", "");
        body.put("version_id", activity.versionId);
        body.put("page", activity.page);
        body.put("limit", activity.limit);
        activity.addEncryptedBody(params, body);
        x.http().post(params, new BookDetailCallback(
                activity,
                activity.currentActivity,
                params.getUri(),
                new TypeToken<BRes<XkWBookBean>>() {
                }));
    }

}
