/*
 * Shows a bottom-anchored dialog that pages horizontally through sentences and scores the user's
 * reading of the one on screen. The sentence list, the starting index and a word handed to the
 * adapter come from the fragment arguments. After setup, currentIndex follows the previous and
 * next buttons and the snapped page after a swipe, and each change calls refreshPage. Holding the
 * test area calls startRecord and shows the bar animation, and releasing it calls stopRecord. The
 * caller later passes scores to showResult, and refreshPage shows stored scores or zeros and
 * enables playback only on the page scored last.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.ReadResultBean;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.StudyFragment.StudyFragmentReadCallback;

import app.obteno.SentenceAdapter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 句子朗读测评
 */
@ContentView(R.layout.read_dialog)
public class ReadDialog extends DialogFragment {
    @ViewInject(R.id.iv_close)
    private AppCompatImageView ivClose;
    @ViewInject(R.id.iv_the_previous)
    private AppCompatImageView ivThePrevious;
    @ViewInject(R.id.iv_next)
    private AppCompatImageView ivNext;
    @ViewInject(R.id.rcy_sentences)
    private RecyclerView rcySentences;
    @ViewInject(R.id.tv_page_num)
    private AppCompatTextView tvPageNum;
    @ViewInject(R.id.ll_test)
    private LinearLayoutCompat llTest;
    @ViewInject(R.id.ll_phonetic_symbols)
    private LinearLayoutCompat llPhoneticSymbols;
    @ViewInject(R.id.ll_play_back)
    private LinearLayoutCompat llPlayBack;
    @ViewInject(R.id.rl_radar_view)
    private CardView rlRadarView;
    @ViewInject(R.id.mSpeechRadarView)
    private AudioVisualizerView mSpeechRadarView;
    @ViewInject(R.id.tv_play_back)
    private AppCompatTextView tvPlayBack;
    @ViewInject(R.id.tv_integrity)//完整度
    private AppCompatTextView tvIntegrity;
    @ViewInject(R.id.tv_overall)//总体评分
    private AppCompatTextView tvOverall;
    @ViewInject(R.id.tv_accuracy)//准确度
    private AppCompatTextView tvAccuracy;
    @ViewInject(R.id.tv_count_integrity)//流利度
    private AppCompatTextView tvCountIntegrity;
    @ViewInject(R.id.relative_layout)
    private RecyclerView relativeLayout;

    /**
     * Assigned from outside; each use checks it for null and casts it to
     * StudyFragmentReadCallback.
     */
    public ReadCallback callback;
    public SentenceAdapter adapter;
    public List<BookDetailResponse.CourseBean.SpellBeanX.SentencesBean> sentences;// 查询到的句子列表

    /**
     * Stays -1 if the arguments lack "indexFull", and the page label then reads "0/N".
     */
    public int currentIndex = -1;//当前第几个句子
    public String word = "";
    /**
     * Index of the last page scored by showResult; -1 means none, which no page index matches.
     */
    public int playedIndex = -1;
    /**
     * Raw map from boxed sentence index to ReadResultBean. Entries are put with recordIndex and
     * read with currentIndex, both autoboxed to Integer, so equal indexes reach the same entry.
     */
    public final HashMap results = new HashMap<>();
    /**
     * Index of the sentence on screen when the latest recording started.
     */
    private int recordIndex = -1;

    /**
     * Runs on each start. It sets the background drawable, anchors the window to the bottom at
     * full width and content height, and applies the window animation style.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.ts));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.BottomEnterBottomExitAnimation;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // xUtils inflates the layout named in @ContentView and fills each @ViewInject field; those
        // fields stay null until this returns.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // sentences.size() is called unconditionally below, so the arguments must carry a list
            // under "sentencesList".
            sentences = (List<BookDetailResponse.CourseBean.SpellBeanX.SentencesBean>) getArguments().getSerializable("sentencesList");
            currentIndex = getArguments().getInt("indexFull", -1);
            word = getArguments().getString("word");
        }

        adapter = new SentenceAdapter();
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcySentences);
        rcySentences.setAdapter(adapter);
        rcySentences.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        rcySentences.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once a swipe settles, the snapped page's adapter position becomes the
                    // current index.
                    View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (view != null) {
                        int pagerSnapHelperIndex = recyclerView.getLayoutManager().getPosition(view);
                        currentIndex = pagerSnapHelperIndex;
                        tvPageNum.setText(String.valueOf(currentIndex + 1).concat("/").concat(String.valueOf(sentences.size())));
                        refreshPage();
                    }
                }
            }
        });
        // Example: currentIndex 2 with 5 sentences reads "3/5".
        tvPageNum.setText(String.valueOf(currentIndex + 1).concat("/").concat(String.valueOf(sentences.size())));
        adapter.word = word;
        adapter.setList(sentences);
        // Jumps without animation to the starting page.
        rcySentences.scrollToPosition(currentIndex);

        ivThePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Together with the next button's guard, this keeps currentIndex within 0 to size
                // - 1.
                if (currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                    rcySentences.scrollToPosition(currentIndex);
                    tvPageNum.setText(String.valueOf(currentIndex + 1).concat("/").concat(String.valueOf(sentences.size())));
                    refreshPage();
                }
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentIndex < sentences.size() - 1) {
                    currentIndex = currentIndex + 1;
                    rcySentences.scrollToPosition(currentIndex);
                    tvPageNum.setText(String.valueOf(currentIndex + 1).concat("/").concat(String.valueOf(sentences.size())));
                    refreshPage();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadDialog.this.dismiss();
            }
        });
        // 按下开始录音测评并显示音量动画，抬起结束录音并隐藏动画
        llTest.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Captured at press time; showResult files the score under this value, not under
                // currentIndex.
                recordIndex = currentIndex;
                if (callback != null)
                    ((StudyFragmentReadCallback) callback).startRecord(currentIndex);
                mSpeechRadarView.setVisibility(View.VISIBLE);
                rlRadarView.setVisibility(View.VISIBLE);
                ValueAnimator animator = mSpeechRadarView.animator;
                // Applies the same guards as startAnimation, used here directly on the animator.
                if (animator != null && !animator.isRunning()) {
                    animator.start();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // CANCEL is handled like UP, so recording also stops when a parent takes over the
                // gesture.
                if (callback != null)
                    ((StudyFragmentReadCallback) callback).stopRecord();
                mSpeechRadarView.setVisibility(View.GONE);
                rlRadarView.setVisibility(View.GONE);
                ValueAnimator animator = mSpeechRadarView.animator;
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            } else {
                return false;
            }
            // Returning true for DOWN makes this view the touch target, so the later UP or CANCEL
            // reaches this listener; other actions return false.
            return true;
        });
        llPhoneticSymbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) // 音标
                    ((StudyFragmentReadCallback) callback).phonetic(currentIndex);
            }
        });
        tvPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    ((StudyFragmentReadCallback) callback).playback();
            }
        });
    }

    // 刷新页面数据UI
    public final void refreshPage() {
        // Playback is enabled only on the page that received the latest result.
        if (playedIndex == currentIndex) {
            tvPlayBack.setEnabled(true);
            tvPlayBack.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.huifang_bai, 0, 0);
        } else {
            tvPlayBack.setEnabled(false);
            tvPlayBack.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.huifang_bai_shixiao, 0, 0);
        }
        // Pages without a stored result show zeros in all four fields.
        ReadResultBean rs = (ReadResultBean) results.get(currentIndex);
        if (null != rs) {
            tvIntegrity.setText(String.valueOf(rs.getIntegrity())); //完整度
            tvOverall.setText(String.valueOf(rs.getPron()));       //总体评分
            tvAccuracy.setText(String.valueOf(rs.getAccuracy()));   //准确度
            tvCountIntegrity.setText(String.valueOf(rs.getOverall()));  //流利
        } else {
            tvIntegrity.setText("0"); //完整度
            tvOverall.setText("0");       //总体评分
            tvAccuracy.setText("0");   //准确度
            tvCountIntegrity.setText("0");  //流利
        }
    }

    /**
     * 保存结果
     */
    public final void showResult(ReadResultBean ev) {
        // The result is filed under the page where recording started, even if the user swiped
        // away before it arrived.
        results.put(recordIndex, ev);//存入结果用于刷新滑动页面展示
        // If no recording has started, recordIndex is -1 and the result goes under a key that no
        // page reads.
        playedIndex = recordIndex;
        // Example: recording starts on index 2, the user swipes to 4, and the result arrives. It
        // is stored at 2, refreshPage disables playback on 4, and swiping back to 2 shows the
        // scores with playback enabled.
        if (playedIndex != currentIndex) {
            refreshPage();
            return;
        }
        // Sets what refreshPage would show for this page, taking the values straight from ev.
        tvPlayBack.setEnabled(true);
        tvPlayBack.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.huifang_bai, 0, 0);
        tvIntegrity.setText(String.valueOf(ev.getIntegrity())); //完整度
        tvOverall.setText(String.valueOf(ev.getPron()));       //总体评分
        tvAccuracy.setText(String.valueOf(ev.getAccuracy()));   //准确度
        tvCountIntegrity.setText(String.valueOf(ev.getOverall()));  //流利
    }

    /**
     * Declares no methods. The dialog casts the callback to StudyFragmentReadCallback at each use,
     * so an object lacking that type would throw ClassCastException.
     */
    public interface ReadCallback {

    }
}
