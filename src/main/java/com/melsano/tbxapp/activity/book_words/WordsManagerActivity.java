/*
 * Hosts two tabs on one screen, recite and dictation, each a PriveLorCollectFragment placed in
 * frameLayout that gets its model through arguments. onCreate binds views, recovers fragments by
 * tag and opens the recite tab; onClick switches tabs and updates which label is selected.
 * switchTab creates each fragment on its first visit and afterwards only hides and shows them, so
 * each fragment keeps its state while the other tab is open.
 */
package com.melsano.tbxapp.activity.book_words;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.fragment.PriveLorCollectFragment;

import androidx.viewbinding.ViewBindings;
import ui.binding.ItemAnswerBinding;
import ui.binding.ProfileInfoBinding;

/**
 * 词本管理主界面
 * 背诵或听写共用
 */
public class WordsManagerActivity extends BActivity implements View.OnClickListener {
    public ItemAnswerBinding binding;
    /**
     * Model value 0 means recite; the detail and list activities compare their model against this
     * constant.
     */
    public static final int DEFAULT_MODEL = 0; //默认单词背诵模式
    public FragmentManager fragmentManager;
    /**
     * Each fragment is reused across tab switches; it is null until first shown or recovered by
     * tag in onCreate.
     */
    public PriveLorCollectFragment reciteFragment;
    public PriveLorCollectFragment dictationFragment;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvWordsBs:
                // Label selection is set here; onCreate does the same for the initial recite tab.
                binding.titleText.setSelected(true);
                binding.subtitleText.setSelected(false);
                switchTab(1);
                break;
            case R.id.tvWordsTx:
                binding.titleText.setSelected(false);
                binding.subtitleText.setSelected(true);
                switchTab(2);
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_manager_words, null, false);
        int id = R.id.appBar;
        View headerView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            id = R.id.frameLayout;
            // frameLayout must exist, as the container switchTab adds fragments to, but it is not
            // kept in the binding.
            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout) != null) {
                id = R.id.tvWordsBs;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWordsBs);
                if (titleText != null) {
                    id = R.id.tvWordsTx;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWordsTx);
                    if (subtitleText != null) {
                        LinearLayout root = (LinearLayout) view;
                        // tvWordsBs becomes titleText (recite) and tvWordsTx becomes subtitleText
                        // (dictation).
                        binding = new ItemAnswerBinding(root, header, titleText, subtitleText);
                        setContentView(root);
                        binding.header.avatarImage.setOnClickListener(this);
                        binding.titleText.setOnClickListener(this);
                        binding.subtitleText.setOnClickListener(this);
                        binding.header.subtitleText.setText("词书管理");
                        binding.header.divider.setBackgroundResource(R.color.color_7f060007);
                        fragmentManager = getSupportFragmentManager();
                        // Looking up by the same tags switchTab uses lets a recreated activity
                        // reuse fragments the FragmentManager restored instead of adding
                        // duplicates.
                        reciteFragment = (PriveLorCollectFragment) fragmentManager.findFragmentByTag("recite");
                        dictationFragment = (PriveLorCollectFragment) fragmentManager.findFragmentByTag("dictation");

                        binding.titleText.setSelected(true);
                        binding.subtitleText.setSelected(false);
                        switchTab(1);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 词书管理主界面切换Tab
     */
    public final void switchTab(int position) {
        // Both existing fragments are hidden first so that only the chosen one ends up visible; a
        // position other than 1 or 2 leaves both hidden.
        FragmentTransaction ftx = fragmentManager.beginTransaction();
        if (reciteFragment != null)
            ftx.hide(reciteFragment);
        if (dictationFragment != null)
            ftx.hide(dictationFragment);
        switch (position) {
            case 1:
                // Example: the first tap on dictation hides recite, creates the dictation fragment
                // with model 1 and adds it under tag dictation; tapping recite later hides it and
                // shows recite again.
                if (reciteFragment == null) {
                    reciteFragment = new PriveLorCollectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("model", DEFAULT_MODEL);
                    reciteFragment.setArguments(bundle);
                    ftx.add(R.id.frameLayout, reciteFragment, "recite");
                } else {
                    ftx.show(reciteFragment);
                }
                break;
            case 2:
                if (dictationFragment == null) {
                    dictationFragment = new PriveLorCollectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("model", 1);
                    dictationFragment.setArguments(bundle);
                    ftx.add(R.id.frameLayout, dictationFragment, "dictation");
                } else {
                    ftx.show(dictationFragment);
                }
                break;
        }
        // commit schedules the transaction on the main thread rather than applying it at once.
        ftx.commit();
    }

}
