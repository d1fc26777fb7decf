/*
 * Replays earlier answers as a pager of questions. onCreate reads rangeKey from the intent and
 * asks BrushQuestionsServer.loadAnswerHistory for it. On a non-empty result it starts a
 * QuestionFragmentLoader on a new thread, passing it the callback. Message 1 to ActivityHandler
 * attaches the adapter and the page-change labels, and a posted step then raises the offscreen
 * limit and sends message 2, which hides titleTwo. The previous and next buttons move one page at
 * a time, and this class never opens a result screen.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsListBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.brush.adapter.PagerFragmentAdapter;
import app.util2.ToastUtil;
import network2.RequestCallback;
import ui.binding.ViewPagerBinding;

public class AnswerHistoryActivity extends BActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public ActivityHandler mHandler;
    /**
     * The only request input; it comes from the intent and is kept for the lifetime of the screen.
     */
    public String rangeKey;
    public ArrayList list = null;
    /**
     * Read by the handler and the buttons but never assigned in this class. It must be non-null
     * before message 1, because the posted runnable calls getItemCount on it.
     */
    public PagerFragmentAdapter adapter;
    public ViewPagerBinding binding;
    public BrushQuestionsServer server;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.avatarImage.setOnClickListener(this);
        binding.titleThree.setOnClickListener(this);
        binding.titleFour.setOnClickListener(this);

        setStatusBarDark();
        binding.header.subtitleText.setText("章节练习");

        new ArrayList();
        long startTime = System.currentTimeMillis();
        list = new ArrayList();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        rangeKey = intent.getStringExtra("rangeKey");

        server = new BrushQuestionsServer(this);
        mHandler = new ActivityHandler(this);
        /** 渲染题本 **/
        server.loadAnswerHistory(rangeKey, new AnswerHistoryCallback(this) {
            @Override
            public final void onResult(Object data) {
                QuestionsListBean result = (QuestionsListBean) data;
                // An empty history stops here with a toast, leaving the pager empty and the
                // buttons on their loading toast.
                if (result.getLists().size() == 0) {
                    ToastUtil.show("暂无题集数据");
                    return;
                }
                // Runs on a plain new Thread, so the loader must hand any UI work back to the main
                // thread; the pager is wired up later by message 1.
                new Thread(new QuestionFragmentLoader(this, result)).start();
                // Set right after the thread starts, so the count shows while fragments are still
                // being built; for example, 8 entries give 章节练习(共8题).
                binding.header.subtitleText.setText("章节练习(共" + result.getLists().size() + "题)");
            }

            @Override
            public final void onFailure(String msg) {

            }
        });
    }


    @Override
    public final void finish() {
        // Drops queued messages and the posted runnable, so none of them runs after finish.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.titleThree) {
            // Both buttons treat a missing or empty adapter as still loading and only show a
            // toast.
            if (adapter != null && adapter.getItemCount() > 0) {
                if (binding.pager.getCurrentItem() == 0) {
                    ToastUtil.show("当前已经是第一题");
                } else {
                    // Example: on index 2, previous moves to index 1; at index 0 only a toast is
                    // shown.
                    int index = binding.pager.getCurrentItem() - 1;
                    binding.pager.setCurrentItem(index);
                }
            } else {
                ToastUtil.show("当前还在出题中...");
            }
        } else if (id == R.id.titleFour) {
            if (adapter != null && adapter.getItemCount() > 0) {
                if (binding.pager.getCurrentItem() == adapter.getItemCount() - 1) {
                    ToastUtil.show("当前已经是最后一题");
                } else {
                    int index = binding.pager.getCurrentItem() + 1;
                    binding.pager.setCurrentItem(index);
                }
            } else {
                ToastUtil.show("当前还在出题中...");
            }
        }
    }

    /** The history callback; QuestionFragmentLoader reaches the activity through it. */
    public abstract static class AnswerHistoryCallback extends RequestCallback {
        public final AnswerHistoryActivity activity;

        public AnswerHistoryCallback(AnswerHistoryActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Bound to the main thread's Looper because it is created in onCreate. The weak reference does
     * not keep the activity alive.
     */
    public static final class ActivityHandler extends Handler {
        public final WeakReference<AnswerHistoryActivity> activityRef;

        public ActivityHandler(AnswerHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 form a fixed sequence: 1 attaches the adapter and schedules the limit
            // change, and that runnable sends 2.
            if (msg.what == 1) {
                /** 前端渲染题本 **/
                activityRef.get().binding.pager.setAdapter(activityRef.get().adapter);
                activityRef.get().binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                activityRef.get().binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Labels change only when items exist; position 0 shows 第1题.
                        if (activityRef.get().adapter.getItemCount() > 0) {
                            activityRef.get().binding.titleOne.setText("第" + (position + 1) + "题");
                            activityRef.get().binding.titleThree.setText("上一题");
                            activityRef.get().binding.titleFour.setText("下一题");
                        }
                    }
                });
                // Queued behind the current message, so the limit change and the hiding of
                // titleTwo follow the adapter attachment.
                post(new Runnable() {
                    @Override
                    public final void run() {
                        // With 6 items the limit is 5, which keeps every page built. A single item
                        // keeps the default, because 0 is not an allowed limit.
                        if (activityRef.get().adapter.getItemCount() > 1) {
                            activityRef.get().binding.pager.setOffscreenPageLimit(activityRef.get().adapter.getItemCount() - 1);
                        }
                        sendEmptyMessage(2);
                    }
                });
            } else if (msg.what == 2) {
                activityRef.get().binding.titleTwo.setVisibility(View.GONE);
            }
        }
    }
}
