/*
 * Drives a home screen with three subject tabs, shortcut entries and a category list.
 * onViewCreated wires every entry view to onClick, picks adapter sizes by tablet flag and shows
 * English by default. It then posts a category request whose callback gets this fragment. onClick
 * either starts another screen and reports a tag through openSection, or runs the tab sequence:
 * highlightTab, playClickSound, then switchSubject. switchSubject keeps up to three child
 * fragments alive in one container and only hides or shows them. The MediaPlayer lives from
 * onViewCreated until onDestroyView.
 */
package com.melsano.tbxapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.BookReadListActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTopCategoryActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorListActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoCategoryActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.fragment.adapter.CourseCategoryAdapter;
import com.melsano.tbxapp.fragment.home.SubjectChineseFrag;
import com.melsano.tbxapp.fragment.home.SubjectEnglishFrag;
import com.melsano.tbxapp.fragment.home.SubjectMathFrag;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;

import app.util2.DisplayUtils;
import app.util2.DividerItemDecoration;

import ui.binding.FragmentMainShenHeBinding;

public class MainShenHeFrag1 extends BFrag implements View.OnClickListener {
    public final String strId_one = "1";
    public final String strId_seven = "7";
    /**
     * Comma-joined id lists: strListTop is "15,33" and strCategoryId is "1,7". The latter is
     * posted as category_id when the view is created.
     */
    public final String strListTop = "15" + "," + "33";
    public final String strCategoryId = strId_one + "," + strId_seven;

    public FragmentMainShenHeBinding binding;
    public CourseCategoryAdapter adapter;
    /**
     * Assigned in onViewCreated before the first switchSubject call, which needs it.
     */
    public FragmentManager childFragmentManager;
    /**
     * Each subject child stays null until switchSubject first shows it. After that it is kept and
     * only hidden or shown.
     */
    public SubjectEnglishFrag englishFrag;
    public SubjectChineseFrag chineseFrag;
    public SubjectMathFrag mathFrag;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainShenHeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        childFragmentManager = this.getChildFragmentManager();

        final Context mContent = requireActivity();
        AlertDialog dialog = new AlertDialog.Builder(mContent).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View v = View.inflate(mContent, R.layout.dialog_download_android_app, null);
        ProgressBar imageView = v.findViewById(R.id.iv);
        TextView tv1 = v.findViewById(R.id.tv_tips_1);
        TextView tv2 = v.findViewById(R.id.tv_tips_2);
        TextView tv3 = v.findViewById(R.id.tv_tips_3);
        dialog.setView(v);

        Context mContext = requireActivity();
        // 单词
        binding.wordsFirstView.setOnClickListener(this);
        binding.wordsSecondView.setOnClickListener(this);
        // 自然拼读
        binding.obtenoView.setOnClickListener(this);
        // 科目Tab
        binding.englishTabLayout.setOnClickListener(this);
        binding.chineseTabLayout.setOnClickListener(this);
        binding.mathTabLayout.setOnClickListener(this);
        // 分类
        binding.tvSecondCategory.setOnClickListener(this);
        binding.tvSixthCategory.setOnClickListener(this);
        binding.tvFifthCategory.setOnClickListener(this);
        binding.tvFourthCategory.setOnClickListener(this);
        binding.tvThirdCategory.setOnClickListener(this);
        binding.tvFirstCategory.setOnClickListener(this);

        // 适配
        int[] size;
        // The host's isTablet flag selects the computeSizes arguments: 48, 5 and 0.74 on a tablet,
        // or 112 (56*2), 3 and 0.74 otherwise. The resulting array goes to the adapter.
        final boolean isPad = ((BActivity) requireActivity()).isTablet;
        if (isPad) size = DisplayUtils.computeSizes(getContext(), 48, 5, 0.74);
        else size = DisplayUtils.computeSizes(getContext(), 56 * 2, 3, 0.74);
        adapter = new CourseCategoryAdapter(size);
        binding.categoryRecyclerView.setAdapter(adapter);
        binding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.categoryRecyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 12.0F));

        // 播放声音
        mediaPlayer = new MediaPlayer();
        // 音频准备就绪监听
        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
        // 音频完成的监听
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        // These two calls run after childFragmentManager is set, reproducing an English tab tap
        // without the click sound.
        highlightTab(1);// 默认高亮英语
        switchSubject(1);// 默认切换英语

        // 数据请求
        RequestParams params = new RequestParams(ApiUrls.categoryListsUrl);
        String[] postKey = new String[]{"category_id"};
        String[] postVal = new String[]{strCategoryId};
        // Adds category_id="1,7" through the host activity before the URI is read, so finalUrl
        // reflects the finished params object handed to the callback.
        requestParam(params, postKey, postVal);
        String finalUrl = params.getUri();

        // The anonymous TypeToken subclass keeps the full generic type
        // BRes<List<BookCarryTwoLevelCategoryModel>> available at runtime for Gson.
        TypeToken<BRes<List<BookCarryTwoLevelCategoryModel>>> responseType = new TypeToken<BRes<List<BookCarryTwoLevelCategoryModel>>>() {
        };
        CategoryListCallback callback = new CategoryListCallback(this, requireActivity(), finalUrl, responseType);
        // xUtils posts asynchronously, so onViewCreated returns before any result.
        // CategoryListCallback receives this fragment, the activity, the URL and the response
        // type.
        x.http().post(params, callback);
    }

    /**
     * Clears all six backgrounds with resource 0, then sets the tab and bar pair for the index.
     * For example, 2 gives the Chinese tab icon_switch_center plus the icon_switch_xk_bg bar, and
     * any index outside 1–3 leaves everything cleared.
     */
    public final void highlightTab(int index) {
        // 清除所有的该激活的背景
        binding.englishTabLayout.setBackgroundResource(0);
        binding.chineseTabLayout.setBackgroundResource(0);
        binding.mathTabLayout.setBackgroundResource(0);

        // 清除所有的该激活的小长条
        binding.englishHighlightView.setBackgroundResource(0);
        binding.chineseHighlightView.setBackgroundResource(0);
        binding.mathHighlightView.setBackgroundResource(0);

        // 设置背景
        switch (index) {
            case 3:
                binding.mathTabLayout.setBackgroundResource(R.mipmap.icon_switch_right);
                binding.mathHighlightView.setBackgroundResource(R.mipmap.icon_switch_xk_bg);
                break;
            case 2:
                binding.chineseTabLayout.setBackgroundResource(R.mipmap.icon_switch_center);
                binding.chineseHighlightView.setBackgroundResource(R.mipmap.icon_switch_xk_bg);
                break;
            case 1:
                binding.englishTabLayout.setBackgroundResource(R.mipmap.icon_switch_left);
                binding.englishHighlightView.setBackgroundResource(R.mipmap.icon_switch_xk_bg);
                break;
        }
    }

    // 下面是播放选项卡声音的逻辑
    public MediaPlayer mediaPlayer;

    /**
     * Replays the bundled click sound from the start each time. Playback that is still running is
     * stopped and reset before a new data source is set.
     */
    public final void playClickSound() {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            final AssetManager mAssets = requireActivity().getAssets();
            AssetFileDescriptor fileDescriptor;
            fileDescriptor = mAssets.openFd("audio_dian_ji.mp3");
            // An APK asset is a slice of a larger file, so the descriptor's start offset and
            // length are passed rather than the whole file.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            // prepare() is synchronous here, so start() can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any exception is caught and its message discarded, so a failed sound never stops the
            // tab switch that onClick runs next.
            e.getMessage();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // 释放播放器，下次创建视图时重新创建
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public final void onClick(View v) {
        // These fixed strings are passed as the last argument of BookTopCategoryActivity.start by
        // the category cases below.
        final String strPostion = "46";
        final String strPostionEnglish = "3";
        final String strPostionChinese = "5";
        final String strPostionMath = "6";
        FragmentActivity mContext = requireActivity();
        // Stays empty for cases that set no label: the two word entries, the second and third
        // categories, and tv_spell_school_cloud. Those call openSection with "".
        String inClassification = "";
        switch (v.getId()) {
            case R.id.word_frag_myclone:
                // The 0 and 1 arguments are the only difference between the two word entries.
                PriveLorListActivity.start(mContext, 0);
                openSection(inClassification);
                break;
            case R.id.word_frag_myword:
                PriveLorListActivity.start(mContext, 1);
                openSection(inClassification);
                break;

            // 自然拼读
            case R.id.obteno_view:
                ObtenoCategoryActivity.start(mContext);
                inClassification = "首页-学习工具-自然拼读";
                openSection(inClassification);
                break;

            // 巩固学习
            case R.id.tv_first_category:
                // Unlike the other category cases, this passes strListTop "15,33" with "16". The
                // third passes "7" with "", and the fourth, second, fifth and sixth pass "1" with
                // "6", "46", "5" and "3".
                BookTopCategoryActivity.start(mContext, "", strListTop, "16");
                // The same label is also used by tv_fourth_category.
                inClassification = "首页-巩固学习-小学数学";
                openSection(inClassification);
                break;
            case R.id.tv_third_category:
                BookTopCategoryActivity.start(mContext, "", strId_seven, "");
                openSection(inClassification);
                break;
            case R.id.tv_fourth_category:
                BookTopCategoryActivity.start(mContext, "", strId_one, strPostionMath);
                inClassification = "首页-巩固学习-小学数学";
                openSection(inClassification);
                break;
            case R.id.tv_second_category:
                BookTopCategoryActivity.start(mContext, "", strId_one, strPostion);
                openSection(inClassification);
                break;
            case R.id.tv_fifth_category:
                BookTopCategoryActivity.start(mContext, "", strId_one, strPostionChinese);
                inClassification = "首页-巩固学习-小学语文";
                openSection(inClassification);
                break;
            case R.id.tv_sixth_category:
                BookTopCategoryActivity.start(mContext, "", strId_one, strPostionEnglish);
                inClassification = "首页-巩固学习-小学英语";
                openSection(inClassification);
                break;

            // The braces scope the local intent to this case.
            case R.id.tv_spell_school_cloud: {
                Intent intent = new Intent(mContext, BookReadListActivity.class);
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
                openSection(inClassification);
                break;
            }

            // 切换科目
            case R.id.english_tab_layout:
                // Each tab runs the same three steps: visuals first, then the sound, then the
                // child fragment swap.
                highlightTab(1);
                playClickSound();
                switchSubject(1);
                break;
            case R.id.chinese_tab_layout:
                highlightTab(2);
                playClickSound();
                switchSubject(2);
                break;
            case R.id.math_tab_layout:
                highlightTab(3);
                playClickSound();
                switchSubject(3);
                break;
        }
    }

    // 切换选项卡
    public final void switchSubject(int index) {
        // Hides every existing child, then adds the chosen one on first use or shows it again. For
        // example, calling 1, then 2, then 1 adds English, hides English and adds Chinese, then
        // hides Chinese and shows English, keeping each child's state.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (englishFrag != null) {
            transaction.hide(englishFrag);
        }
        if (chineseFrag != null) {
            transaction.hide(chineseFrag);
        }
        if (mathFrag != null) {
            transaction.hide(mathFrag);
        }
        switch (index) {
            case 1:
                if (englishFrag == null) {
                    englishFrag = new SubjectEnglishFrag();
                    transaction.add(R.id.child_root_frame, englishFrag);
                } else {
                    transaction.show(englishFrag);
                }
                break;
            case 2:
                if (chineseFrag == null) {
                    chineseFrag = new SubjectChineseFrag();
                    transaction.add(R.id.child_root_frame, chineseFrag);
                } else {
                    transaction.show(chineseFrag);
                }
                break;
            case 3:
                if (mathFrag == null) {
                    mathFrag = new SubjectMathFrag();
                    transaction.add(R.id.child_root_frame, mathFrag);
                } else {
                    transaction.show(mathFrag);
                }
                break;
        }
        // commit schedules the transaction on the main thread rather than applying it immediately.
        transaction.commit();
    }

}
