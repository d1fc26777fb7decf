/*
 * Switches between two fragments in one container, driven by two text tabs in a header that also
 * has a back icon. onCreate binds the header, recovers fragments the FragmentManager restored,
 * then selects the subtitle tab and shows the chat fragment. showFragment hides whichever
 * fragments exist and then adds the requested one on first use or shows it, so each is created at
 * most once and kept while hidden; updateTabSelection keeps the highlight on the matching tab.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AgentCategoryFragment;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AiChatH5Fragment;

import ui.binding.ItemRowBinding;

/**
 * ai助手页面
 */
public class HomeAgentActivity extends BActivity implements View.OnClickListener {
    public ItemRowBinding binding;
    public FragmentManager fragmentManager;
    public AiChatH5Fragment aiChatFragment;
    public AgentCategoryFragment categoryFragment;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home_agent, null, false);
        int missingId = R.id.fragment_container;
        // The container is only checked for presence; fragments are placed into it by id in
        // showFragment.
        if (ViewBindings.findChildViewById(root, R.id.fragment_container) != null) {
            missingId = R.id.back;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (icon != null) {
                missingId = R.id.title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.title_text);
                if (titleText != null) {
                    missingId = R.id.subtitle_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_text);
                    if (subtitleText != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new ItemRowBinding(rootLayout, icon, titleText, subtitleText);
                        setContentView(rootLayout);
                        fragmentManager = getSupportFragmentManager();
                        // After recreation the manager already holds the fragments; picking them
                        // up here keeps showFragment from adding a second copy of either.
                        for (Fragment restored : fragmentManager.getFragments()) {
                            if (restored instanceof AiChatH5Fragment) {
                                aiChatFragment = (AiChatH5Fragment) restored;
                            } else if (restored instanceof AgentCategoryFragment) {
                                categoryFragment = (AgentCategoryFragment) restored;
                            }
                        }
                        binding.icon.setOnClickListener(this);
                        binding.subtitleText.setOnClickListener(this);
                        binding.titleText.setOnClickListener(this);
                        // The subtitle tab belongs to index 1, the chat fragment, which is the
                        // screen shown first.
                        updateTabSelection(binding.subtitleText);
                        showFragment(1);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


    /**
     * 记录上一次点的Tab项
     */
    public final void updateTabSelection(TextView tabView) {
        // tab 被选中与未被选中处理
        binding.subtitleText.setSelected(false);
        binding.subtitleText.getPaint().setFakeBoldText(false);
        binding.titleText.setSelected(false);
        binding.titleText.getPaint().setFakeBoldText(false);
        // Both tabs are reset first, so exactly one tab ends selected and bold.
        tabView.setSelected(true);
        tabView.getPaint().setFakeBoldText(true);
    }


    /**
     * Index 1 is the chat fragment and 2 the category fragment; any other index only hides both,
     * e.g. showFragment(0) leaves the container empty.
     */
    public final void showFragment(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //隐藏所有fragment
        if (aiChatFragment != null) {
            ft.hide(aiChatFragment);
        }
        if (categoryFragment != null) {
            ft.hide(categoryFragment);
        }
        //隐藏所有fragment end
        switch (index) {
            case 1:
                // Created lazily on first selection and kept in the field, so later calls show the
                // same instance with its state.
                if (aiChatFragment == null) {
                    aiChatFragment = new AiChatH5Fragment();
                    ft.add(R.id.fragment_container, aiChatFragment);
                } else {
                    ft.show(aiChatFragment);
                }
                break;
            case 2:
                if (categoryFragment == null) {
                    categoryFragment = new AgentCategoryFragment();
                    ft.add(R.id.fragment_container, categoryFragment);
                } else {
                    ft.show(categoryFragment);
                }
                break;
            default:
                break;
        }
        // commit is asynchronous: the hide, add and show steps take effect together when the
        // manager runs the transaction.
        ft.commit();

    }

    @Override
    public void onClick(View view) {
        final int clickId = view.getId();
        // The subtitle tab opens index 1 and the title tab index 2; tab highlight and fragment are
        // always changed together.
        if (clickId == R.id.back) {
            finish();
        } else if (clickId == R.id.subtitle_text) {
            updateTabSelection(binding.subtitleText);
            showFragment(1);
        } else if (clickId == R.id.title_text) {
            updateTabSelection(binding.titleText);
            showFragment(2);
        }
    }
}
