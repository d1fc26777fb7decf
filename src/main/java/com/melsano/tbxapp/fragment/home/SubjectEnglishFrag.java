/*
 * Builds the English subject home screen: it inflates the layout, binds seven text entries by hand
 * and routes taps on them to matching activities or a book query. onCreateView must run first,
 * because onViewCreated reads the binding it sets. onViewCreated then creates the book server and
 * the read manager that the phonetic entry uses. Each tap first calls canProceed and stops with a
 * network error toast when it returns false. Most branches then call openSection with a path label
 * for the section opened.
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
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudListActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.content_material.MaterialListActivity;
import com.melsano.tbxapp.activity.manager_h5.QuestionBankH5Activity;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.http.SubjectBookServer;
import com.melsano.tbxapp.manager.ReadManager;
import ui.binding.SubjectEnglishBinding;
import app.util2.ToastUtil;

/**
 * 英语
 */
public class SubjectEnglishFrag extends BFrag implements View.OnClickListener {

    /**
     * Assigned in onCreateView and null before then; every other member reads the views through
     * it.
     */
    public SubjectEnglishBinding binding;
    /**
     * Created in onViewCreated and used only by the phonetic entry's query.
     */
    public SubjectBookServer bookServer;
    /**
     * Returned to the book server through the anonymous callback in onClick.
     */
    public ReadManager readManager;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_english, container, false);
        // missingId is advanced before each lookup, so the exception below can name the first view
        // that was not found.
        int missingId = R.id.tvOne1;
        // The lookups are nested and run in order, so the first view that is absent ends the
        // chain.
        TextView tvSyncVideo = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne1);
        if (tvSyncVideo != null) {
            missingId = R.id.tvOne2;
            TextView tvMaterial = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne2);
            if (tvMaterial != null) {
                missingId = R.id.tvOne3;
                TextView tvQuestionBank = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne3);
                if (tvQuestionBank != null) {
                    missingId = R.id.tvOne4;
                    TextView tvBookVideo = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne4);
                    if (tvBookVideo != null) {
                        missingId = R.id.tvTwo2;
                        TextView tvReadAloud = (TextView) ViewBindings.findChildViewById(view, R.id.tvTwo2);
                        if (tvReadAloud != null) {
                            missingId = R.id.tvTwo3;
                            TextView tvPhonetic = (TextView) ViewBindings.findChildViewById(view, R.id.tvTwo3);
                            if (tvPhonetic != null) {
                                missingId = R.id.tvTwo4;
                                TextView tvExtra = (TextView) ViewBindings.findChildViewById(view, R.id.tvTwo4);
                                if (tvExtra != null) {
                                    // The cast needs the layout's root to be a LinearLayout; any
                                    // other root type throws ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new SubjectEnglishBinding(root, tvSyncVideo, tvMaterial, tvQuestionBank, tvBookVideo, tvReadAloud, tvPhonetic, tvExtra);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if tvOne3 is absent, missingId
        // still holds that ID and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers are built on the host activity from requireActivity, which throws when the
        // fragment is not attached.
        bookServer = new SubjectBookServer(requireActivity());
        readManager = new ReadManager(requireActivity());
        // All entries share this fragment as their listener, so onClick tells them apart by view
        // ID.
        binding.tvSyncVideo.setOnClickListener(this);
        binding.tvMaterial.setOnClickListener(this);
        binding.tvQuestionBank.setOnClickListener(this);
        binding.tvBookVideo.setOnClickListener(this);
        binding.tvReadAloud.setOnClickListener(this);
        binding.tvPhonetic.setOnClickListener(this);
        binding.tvExtra.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The check runs before the ID is read, so a false result blocks every entry.
        if (!canProceed(requireActivity())) {
            ToastUtil.show("网络异常，请检查网络链接");
            return;
        }
        int id = v.getId();
        // Opens the video player with fixed course arguments; this branch logs no section.
        if (id == R.id.tvOne4) {
            VideoPlayerActivity.startFromCourse(requireActivity(), "come_from_book", "1323", "");
        } else if (id == R.id.tvOne3) {//题库
            Context context = requireActivity();
            Intent intent = new Intent(context, QuestionBankH5Activity.class);
            // Passes the subject's name as the name extra, as the math screen does with its own
            // label.
            intent.putExtra("name", "小学英语");
            context.startActivity(intent);
            openSection("首页-英语-题库练习");
        } else if (id == R.id.tvOne2) {//资料
            Context context = requireActivity();
            Intent intent = new Intent(context, MaterialListActivity.class);
            // The math screen passes 3 here, so this value keeps the two subjects' material lists
            // apart.
            intent.putExtra("classifyType", "2");
            context.startActivity(intent);
            openSection("首页-英语-资料");
        } else if (id == R.id.tvOne1) {//同步视频
            // A title followed by two fixed string arguments, passed straight to
            // BookTwoCategoryActivity.start.
            BookTwoCategoryActivity.start(getContext(), "英语同步视频", "3", "1");
            openSection("首页-英语-同步视频");
        } else if (id == R.id.tvTwo2) {//英语朗读
            Context context = requireActivity();
            context.startActivity(new Intent(context, ReadAloudListActivity.class));
            openSection("首页-英语-英语朗读");
        } else if (id == R.id.tvTwo3) {//国际音标
            // The section is logged before the query starts, while the other branches log after
            // launching their activity.
            openSection("首页-英语-国际音标");
            // The anonymous callback only supplies the read manager; the handling of the query
            // result belongs to SubjectBookServer.SubjectBookCallback.
            bookServer.queryBookItems(new SubjectBookServer.SubjectBookCallback() {
                public ReadManager bookOpener() { return readManager; }
            });
        }
    }
}
