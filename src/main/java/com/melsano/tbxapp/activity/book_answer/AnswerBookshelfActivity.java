/*
 * Builds a screen that lists answer books. onCreate inflates the layout, resolves each required
 * view in turn, wires a BookshelfAdapter to the list, then posts an encrypted request whose
 * callback receives this activity. If any required view is missing it throws instead of showing a
 * partial screen. BookshelfActivityHost gives the adapter a handle back to this activity.
 */
package com.melsano.tbxapp.activity.book_answer;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.answer.adapter.BookshelfAdapter;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.BActivity;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ListHeaderBinding;
import ui.binding.ProfileInfoBinding;

//我的答案课本列表(已废弃)
@Deprecated
public class AnswerBookshelfActivity extends BActivity {
    public static final int defaultType = 0;
    public ListHeaderBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_answer_bookshelf, null, false);
        // 依次查找布局中的必需控件，缺失时抛出异常
        int id = R.id.appBar;
        // Each successful lookup moves id on to the next view to be checked, so when the chain
        // stops, id names the first view that was not found.
        View headerView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            id = R.id.listView;
            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.listView);
            if (listView != null) {
                id = R.id.tvNoData;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                if (subtitleText != null) {
                    // The layout root itself must be a LinearLayout; the cast fails otherwise.
                    LinearLayout root = (LinearLayout) view;
                    binding = new ListHeaderBinding(root, header, listView, subtitleText);
                    setContentView(root);
                    // Runs after setContentView, so the content view already exists when xUtils
                    // injects into this activity.
                    x.view().inject(this);

                    binding.header.subtitleText.setText("我的答案课本");

                    binding.header.avatarImage.setOnClickListener(new BookshelfFinishListener(this));

                    adapter = new BookshelfAdapter(this);
                    // Lets the adapter reach this screen, which shows its empty view when the last
                    // book is removed.
                    adapter.changeListener = new BookshelfActivityHost(this);
                    binding.listView.setAdapter(adapter);

                    showLoadingWithMessage("加载中..");
                    RequestParams params = new RequestParams(ApiUrls.daanBookrackUrl);
                    // Keys and values are paired by index; here the single key type goes with the
                    // value "4".
                    addEncryptedParams(params, new String[] {"type"}, new String[] {"4"});
                    x.http().post(params, new BookshelfRequestCallback(this, currentActivity, params.getUri(), new AnswerBookshelfToken()));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stays null until onCreate creates the adapter.
     */
    public BookshelfAdapter adapter = null;

    /**
     * The bookshelf adapter's view of this screen.
     */
    public static final class BookshelfActivityHost implements BookshelfAdapter.BookshelfChangeListener {
        /**
         * Kept so that the adapter's listener can reach back into this activity.
         */
        public final AnswerBookshelfActivity activity;

        public BookshelfActivityHost(AnswerBookshelfActivity activity) {
            this.activity = activity;
        }
    }
}
