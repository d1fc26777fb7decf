/*
 * Chinese-subject tab made of tiles, each of which opens a study screen and then records the visit
 * with openSection under a hyphenated section label. onCreateView checks that eleven required
 * views exist and builds the binding from ten of them. onViewCreated makes this fragment the click
 * listener of those ten, and onClick routes each click by view id. Every click is first checked by
 * canProceed, and when that fails a network-error toast appears instead of any navigation.
 */
package com.melsano.tbxapp.fragment.home;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.content_article.CompositionListActivity;
import com.melsano.tbxapp.activity.content_material.MaterialListActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.SwitchTextbooksActivity;
import com.melsano.tbxapp.activity.manager_h5.H5BeiGuShiActivity;
import com.melsano.tbxapp.activity.manager_h5.H5GxJdActivity;
import com.melsano.tbxapp.activity.manager_h5.H5HzTxActivity;
import com.melsano.tbxapp.activity.manager_h5.H5XxJhActivity;
import com.melsano.tbxapp.activity.manager_h5.QuestionBankH5Activity;
import com.melsano.tbxapp.activity.manager_ping_yin.PYActivity;
import com.melsano.tbxapp.fragment.BFrag;

import androidx.viewbinding.ViewBindings;

import ui.binding.SubjectChineseBinding;

import app.util2.ToastUtil;

public class SubjectChineseFrag extends BFrag implements View.OnClickListener {
    public SubjectChineseBinding binding;

    @Override
    public final void onClick(View v) {
        if (canProceed(requireActivity())) {
            // The activity is fetched once before the switch and shared by every case that builds
            // an Intent.
            Context context = requireActivity();
            switch (v.getId()) {
                case R.id.tvThree2://背古诗
                    context.startActivity(new Intent(context, H5BeiGuShiActivity.class));
                    // Each launch is followed by an openSection call with a label of the same
                    // home-subject-feature form. Adding a tile means adding both the launch and a
                    // matching label.
                    openSection("首页-语文-背古诗词");
                    break;
                case R.id.tvTwo4://国学经典
                    context.startActivity(new Intent(context, H5GxJdActivity.class));
                    openSection("首页-语文-国学经典");
                    break;
                case R.id.tvTwo1://汉字听写
                    context.startActivity(new Intent(context, H5HzTxActivity.class));
                    openSection("首页-语文-汉字听写");
                    break;
                case R.id.tvTwo2: {//笔顺
                    Intent intent = new Intent(context, SwitchTextbooksActivity.class);
                    // The isFirst extra is always true when the stroke-order screen is opened from
                    // here.
                    intent.putExtra("isFirst", true);
                    context.startActivity(intent);
                    openSection("首页-语文-笔画笔顺");
                    break;
                }
                case R.id.tvTwo3://拼音
                    context.startActivity(new Intent(context, PYActivity.class));
                    openSection("首页-语文-汉语拼音");
                    break;
                case R.id.tvOne1://同步视频
                    // Uses getContext() instead of the context local above, and passes a title and
                    // two further string values unchanged to BookTwoCategoryActivity.start.
                    BookTwoCategoryActivity.start(getContext(), "语文同步视频", "5", "1");
                    openSection("首页-语文-同步视频");
                    break;
                case R.id.tvOne2: {//语文资料
                    Intent intent = new Intent(context, MaterialListActivity.class);
                    // classifyType is put as the string "1", not an int, so the receiving screen
                    // must read it back as a string.
                    intent.putExtra("classifyType", "1");
                    context.startActivity(intent);
                    openSection("首页-语文-资料");
                    break;
                }
                case R.id.tvOne3: {//题库练习
                    Intent intent = new Intent(context, QuestionBankH5Activity.class);
                    // The name extra is a fixed string, the same on every click.
                    intent.putExtra("name", "小学语文");
                    context.startActivity(intent);
                    openSection("首页-语文-题库练习");
                    break;
                }
                case R.id.tvOne4://小学同步作文
                    context.startActivity(new Intent(context, CompositionListActivity.class));
                    openSection("首页-语文-同步作文");
                    break;
                case R.id.tvThree1://学习目标
                    context.startActivity(new Intent(context, H5XxJhActivity.class));
                    openSection("首页-语文-学习目标");
                    break;
                // A click from any other id does nothing, even though the network check already
                // ran.
                default:
                    break;
            }
        } else {
            ToastUtil.show("网络异常，请检查网络链接");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_chinese, container, false);
        // id tracks the last id looked up, so the exception at the end names the first missing
        // view.
        int id = R.id.tvOne1;
        TextView syncVideo = (TextView) ViewBindings.findChildViewById(view, id);
        if (syncVideo != null) {
            id = R.id.tvOne2;
            TextView material = (TextView) ViewBindings.findChildViewById(view, id);
            if (material != null) {
                id = R.id.tvOne3;
                TextView questionBank = (TextView) ViewBindings.findChildViewById(view, id);
                if (questionBank != null) {
                    id = R.id.tvOne4;
                    TextView composition = (TextView) ViewBindings.findChildViewById(view, id);
                    if (composition != null) {
                        id = R.id.tvThree1;
                        TextView studyGoal = (TextView) ViewBindings.findChildViewById(view, id);
                        if (studyGoal != null) {
                            id = R.id.tvThree2;
                            TextView ancientPoems = (TextView) ViewBindings.findChildViewById(view, id);
                            if (ancientPoems != null) {
                                id = R.id.tvThree4;
                                // tvThree4 must exist in the layout but is neither kept in the
                                // binding nor given a listener, so clicks on it do nothing.
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tvTwo1;
                                    TextView dictation = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (dictation != null) {
                                        id = R.id.tvTwo2;
                                        TextView dorbeVio = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (dorbeVio != null) {
                                            id = R.id.tvTwo3;
                                            TextView pinyin = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (pinyin != null) {
                                                id = R.id.tvTwo4;
                                                TextView classics = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (classics != null) {
                                                    // The root is cast to LinearLayout here and on
                                                    // return, so the layout's root must be one.
                                                    binding = new SubjectChineseBinding((LinearLayout) view, syncVideo, material, questionBank, composition, studyGoal, ancientPoems, dictation, dorbeVio, pinyin, classics);
                                                    return (LinearLayout) view;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required child is missing, with the resource name of the failing id in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of the ten bound tiles sends its clicks to onClick. A new tile needs both a
        // listener line here and a case there, or its clicks go nowhere.
        binding.tvSyncVideo.setOnClickListener(this);
        binding.tvMaterial.setOnClickListener(this);
        binding.tvQuestionBank.setOnClickListener(this);
        binding.tvComposition.setOnClickListener(this);
        binding.tvDictation.setOnClickListener(this);
        binding.tvDorbeVio.setOnClickListener(this);
        binding.tvPinyin.setOnClickListener(this);
        binding.tvClassics.setOnClickListener(this);
        binding.tvStudyGoal.setOnClickListener(this);
        binding.tvAncientPoems.setOnClickListener(this);
    }
}
