/*
 * Shows the chapter tree of one textbook, gets it from the catalog endpoint, and opens the web
 * quiz for a chapter the user picks. onCreate binds the views, registers with EventBus, reads
 * textbookId and bookName from the intent, sets up ChapterExpandableAdapter with the current VIP
 * state, and calls loadChapterList, whose ChapterListCallback fills and expands the groups.
 * Picking a chapter checks VIP status again at that moment: a VIP user goes to
 * WebAnswerQuestionsActivity, and anyone else goes to the membership screen. A MemberSuccessEvent
 * refreshes the adapter's VIP flag, and onDestroy unregisters from EventBus.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MemberUtil;
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.bean.BRes;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import api.ApiUrls;
import chapterlist.ChapterExpandableAdapter;
import ui.binding.XkwChapterLayoutBinding;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import androidx.viewbinding.ViewBindings;

@Deprecated
public class XkwChapterActivity extends BActivity {

    static public final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Created in onCreate; ChapterListCallback and openVipSuccess both use it afterwards.
     */
    public ChapterExpandableAdapter chapterAdapter;
    public XkwChapterLayoutBinding binding;
    /**
     * Taken from the intent's "textbookId" extra; it is used both for the catalog request and for
     * each chapter launch.
     */
    public String textbookId;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_st_zj1, null, false);
        // Bind the layout's views; a missing view fails with its resource name
        int missingId = R.id.expandableListView;
        ExpandableListView chapterList = (ExpandableListView) ViewBindings.findChildViewById(root, R.id.expandableListView);
        if (chapterList != null) {
            missingId = R.id.imgBack;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
            if (backButton != null) {
                missingId = R.id.reTop;
                // reTop is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById(root, R.id.reTop) != null) {
                    missingId = R.id.tvUnitTitle;
                    MarqueeTextView titleText = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.tvUnitTitle);
                    if (titleText != null) {
                        // The cast assumes the inflated layout's root is a RelativeLayout.
                        RelativeLayout layout = (RelativeLayout) root;
                        binding = new XkwChapterLayoutBinding(layout, chapterList, backButton, titleText);
                        setContentView(layout);
                        // Registration comes after the binding exists and is undone in onDestroy;
                        // openVipSuccess then receives events while the activity is alive.
                        EventBus.getDefault().register(this);
                        Intent intent = getIntent();
                        textbookId = intent.getStringExtra("textbookId");
                        String bookName = intent.getStringExtra("bookName");
                        binding.titleText.setText(bookName);
                        binding.backButton.setOnClickListener(new XkwChapterBackListener(this));
                        // The VIP state is read once here; later changes reach the adapter only
                        // through openVipSuccess.
                        chapterAdapter = new ChapterExpandableAdapter(this, MemberUtil.isVipValid());
                        chapterAdapter.listener = new ChapterExpandableAdapter.ChapterSelectListener() {
                            @Override
                            public void onChapterSelected(ZjBean bean) {
                                // The check runs again on each pick, so a membership bought while
                                // this screen is open takes effect without reloading.
                                if (MemberUtil.isVipValid()) {
                                    // The chapter id becomes catalogId and the chapter name
                                    // becomes the page title; rangeKey and type are passed as
                                    // empty strings.
                                    WebAnswerQuestionsActivity.launch(currentActivity, textbookId, bean.getId(), bean.getName(), "", "");
                                } else {
                                    MembersActivity.startForAction(currentActivity);
                                }
                            }
                        };
                        binding.chapterList.setAdapter(chapterAdapter);
                        loadChapterList(textbookId);
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Posts the textbook id as an encrypted parameter; the reply is parsed as a BRes wrapping a
     * list of ZjBean chapters.
     */
    private void loadChapterList(String textbookId) {
        RequestParams params = new RequestParams(ApiUrls.xkwCatalogsUrl);
        addEncryptedParams(params, new String[]{"textbook_id"}, new String[]{textbookId});
        x.http().post(params, new ChapterListCallback(
                XkwChapterActivity.this,
                currentActivity,
                params.getUri(),
                new TypeToken<BRes<List<ZjBean>>>() {
                }));
    }

    /**
     * Runs on the main thread so the adapter can be changed directly; the null check covers an
     * event that arrives before the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void openVipSuccess(MemberSuccessEvent event) {
        if (chapterAdapter != null) {
            chapterAdapter.hideIndicator = MemberUtil.isVipValid();
            chapterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
