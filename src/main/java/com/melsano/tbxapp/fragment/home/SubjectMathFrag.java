package com.melsano.tbxapp.fragment.home;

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

import views.ViewFinder;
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

    public SubjectMathBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131558750, container, false);
        // missingId follows each lookup, so the exception names the first view not found. Later
        // ids are checked only when all earlier ones exist.
        int missingId = 2131363122;
        TextView tvOlympiad = (TextView) ViewFinder.findChildViewById(2131363122, view);
        if (tvOlympiad != null) {
            missingId = 2131363282;
            TextView tvOralCalc = (TextView) ViewFinder.findChildViewById(2131363282, view);
            if (tvOralCalc != null) {
                missingId = 2131363322;
                TextView tvSyncVideo = (TextView) ViewFinder.findChildViewById(2131363322, view);
                if (tvSyncVideo != null) {
                    missingId = 2131363323;
                    TextView tvMaterial = (TextView) ViewFinder.findChildViewById(2131363323, view);
                    if (tvMaterial != null) {
                        missingId = 2131363324;
                        TextView tvQuestionBank = (TextView) ViewFinder.findChildViewById(2131363324, view);
                        if (tvQuestionBank != null) {
                            missingId = 2131363431;
                            TextView tvQuickCalc = (TextView) ViewFinder.findChildViewById(2131363431, view);
                            if (tvQuickCalc != null) {
                                missingId = 2131363440;
                                TextView tvExtracurricular = (TextView) ViewFinder.findChildViewById(2131363440, view);
                                if (tvExtracurricular != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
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
        // Reached only when one of the seven lookups returned null. The message carries that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls depend on binding from onCreateView. All seven views route to the single
        // onClick below, keyed by view id.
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
        // All buttons are gated here. On failure, a toast is the only effect.
        if (!canProceed(requireActivity())) {
            ToastUtil.show("网络异常，请检查网络链接");
            return;
        }
        int id = v.getId();
        // Ids must stay in step with those found in onCreateView.
        if (id == 2131363282) {//口算练习
            Context context = getContext();
            context.startActivity(new Intent(context, H5KsLxActivity.class));
            openSection("首页-数学-口算练习");
        } else if (id == 2131363324) {//题库
            Context context = requireActivity();
            Intent intent = new Intent(context, QuestionBankH5Activity.class);
            intent.putExtra("name", "小学数学");
            context.startActivity(intent);
            openSection("首页-数学-题库练习");
        } else if (id == 2131363323) {//资料
            Context context = requireActivity();
            Intent intent = new Intent(context, MaterialListActivity.class);
            // classifyType "3" is used for math. English passes "2".
            intent.putExtra("classifyType", "3");
            context.startActivity(intent);
            openSection("首页-数学-资料");
        } else if (id == 2131363322) {//同步视频
            // The section label follows the pattern home-subject-section, the same pattern the
            // English page uses.
            BookTwoCategoryActivity.start(getContext(), "数学同步视频", "6", "1");
            openSection("首页-数学-同步视频");
        } else if (id == 2131363431) {//速算与巧算
            // Book ids are passed as one comma-separated string with no spaces. These three course
            // buttons record no openSection entry.
            BookVideoListByIdsActivity.start(requireActivity(), "速算与巧算", "1497,1487");
        } else if (id == 2131363440) {//数学课外
            BookVideoListByIdsActivity.start(requireActivity(), "数学课外", "1471,1477,1337,1338,1339");
        } else if (id == 2131363122) {//奥数课程
            BookVideoListByIdsActivity.start(requireActivity(), "奥数课程", "434,435,1237,1238,1239,1240,1241,1242,1199,1200,1201,1202,1203");
        }
    }
}
