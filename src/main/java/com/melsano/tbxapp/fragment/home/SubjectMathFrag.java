/*
 * Builds the math subject home screen. Seven text entries are bound by hand in onCreateView, given
 * click listeners in onViewCreated, and routed by view ID in one onClick after a canProceed check.
 * Four entries open activities with fixed extras and log a section label. The three video
 * collections open BookVideoListByIdsActivity with a title and a comma-separated ID string and log
 * nothing. No helpers are created, so the binding is the only state kept.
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

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.BookVideoListByIdsActivity;
import com.melsano.tbxapp.activity.content_material.MaterialListActivity;
import com.melsano.tbxapp.activity.manager_h5.H5KsLxActivity;
import com.melsano.tbxapp.activity.manager_h5.QuestionBankH5Activity;
import com.melsano.tbxapp.fragment.BFrag;
import ui.binding.SubjectMathBinding;
import app.util2.ToastUtil;

/**
 * 数学
 */
public class SubjectMathFrag extends BFrag implements View.OnClickListener {

    /**
     * Assigned in onCreateView and read by onViewCreated; it is null before the view exists.
     */
    public SubjectMathBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_math, container, false);
        // missingId is advanced before each lookup, so the thrown message names the first view
        // that was not found.
        int missingId = R.id.tvAsKc;
        // The lookups follow the order of the binding constructor's arguments, not the order used
        // in onClick.
        TextView tvOlympiad = (TextView) ViewBindings.findChildViewById(view, R.id.tvAsKc);
        if (tvOlympiad != null) {
            missingId = R.id.tvKsLx;
            TextView tvOralCalc = (TextView) ViewBindings.findChildViewById(view, R.id.tvKsLx);
            if (tvOralCalc != null) {
                missingId = R.id.tvOne1;
                TextView tvSyncVideo = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne1);
                if (tvSyncVideo != null) {
                    missingId = R.id.tvOne2;
                    TextView tvMaterial = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne2);
                    if (tvMaterial != null) {
                        missingId = R.id.tvOne3;
                        TextView tvQuestionBank = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne3);
                        if (tvQuestionBank != null) {
                            missingId = R.id.tvSuYqS;
                            TextView tvQuickCalc = (TextView) ViewBindings.findChildViewById(view, R.id.tvSuYqS);
                            if (tvQuickCalc != null) {
                                missingId = R.id.tvSxKw;
                                TextView tvExtracurricular = (TextView) ViewBindings.findChildViewById(view, R.id.tvSxKw);
                                if (tvExtracurricular != null) {
                                    // A layout whose root is not a LinearLayout fails this cast.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new SubjectMathBinding(root, tvOlympiad, tvOralCalc, tvSyncVideo, tvMaterial, tvQuestionBank, tvQuickCalc, tvExtracurricular);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSuYqS is absent, missingId was set to it just before that lookup, and
        // the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All seven entries are sent to the single onClick below.
        binding.tvSyncVideo.setOnClickListener(this);
        binding.tvMaterial.setOnClickListener(this);
        binding.tvQuestionBank.setOnClickListener(this);
        binding.tvOralCalc.setOnClickListener(this);
        binding.tvOlympiad.setOnClickListener(this);
        binding.tvExtracurricular.setOnClickListener(this);
        binding.tvQuickCalc.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A false result ends the tap after a toast, before any branch runs.
        if (!canProceed(requireActivity())) {
            ToastUtil.show("网络异常，请检查网络链接");
            return;
        }
        int id = v.getId();
        if (id == R.id.tvKsLx) {//口算练习
            Context context = getContext();
            context.startActivity(new Intent(context, H5KsLxActivity.class));
            openSection("首页-数学-口算练习");
        } else if (id == R.id.tvOne3) {//题库
            Context context = requireActivity();
            Intent intent = new Intent(context, QuestionBankH5Activity.class);
            // Passes the subject's name as the name extra, as the English screen does with its own
            // label.
            intent.putExtra("name", "小学数学");
            context.startActivity(intent);
            openSection("首页-数学-题库练习");
        } else if (id == R.id.tvOne2) {//资料
            Context context = requireActivity();
            Intent intent = new Intent(context, MaterialListActivity.class);
            // The English screen passes 2, so this value keeps the two subjects' material lists
            // apart.
            intent.putExtra("classifyType", "3");
            context.startActivity(intent);
            openSection("首页-数学-资料");
        } else if (id == R.id.tvOne1) {//同步视频
            // A title followed by two fixed string arguments, passed straight to
            // BookTwoCategoryActivity.start.
            BookTwoCategoryActivity.start(getContext(), "数学同步视频", "6", "1");
            openSection("首页-数学-同步视频");
        } else if (id == R.id.tvSuYqS) {//速算与巧算
            // The IDs travel as one comma-separated string; these three collection entries log no
            // section.
            BookVideoListByIdsActivity.start(requireActivity(), "速算与巧算", "1497,1487");
        } else if (id == R.id.tvSxKw) {//数学课外
            BookVideoListByIdsActivity.start(requireActivity(), "数学课外", "1471,1477,1337,1338,1339");
        } else if (id == R.id.tvAsKc) {//奥数课程
            BookVideoListByIdsActivity.start(requireActivity(), "奥数课程", "434,435,1237,1238,1239,1240,1241,1242,1199,1200,1201,1202,1203");
        }
    }
}
