/*
 * Builds a two-tab screen for managing the user's read-along textbooks, with a purchase fragment
 * under one tab and a bookshelf fragment under the other, both placed in the same container.
 * onCreate inflates the layout, checks that every required child view exists, builds the binding,
 * wires the click listeners and opens the purchase tab. Tab clicks go through onClick, which calls
 * setTabSelected and then showFragment. showFragment relies on fragmentManager having been set in
 * onCreate, and both fragments are first looked up by the same tags that showFragment later adds
 * them under.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.fragment.BookShelfFragment;
import com.melsano.tbxapp.activity.book_read_video.fragment.PurchaseReadVideoFragment2;

import ui.binding.IncludedPairBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

public class ReadManagerActivity extends BActivity implements View.OnClickListener {

    public IncludedPairBinding binding;

    // 定义fragment管理类
    public FragmentManager fragmentManager;
    public final static int NO_TYPE = 0;
    public PurchaseReadVideoFragment2 purchaseFragment;
    public BookShelfFragment bookShelfFragment;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.ui_pair, null, false);
        // 缺失视图时用于报错的 ID
        int missingId = R.id.appBar;
        // Each successful lookup moves missingId on to the next required view, so on failure it
        // names the first one not found. For example, if appBar and home_container exist but
        // first_text does not, the exception names first_text.
        View includedView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (includedView != null) {
            ProfileInfoBinding includedInfo = ProfileInfoBinding.bind(includedView);
            missingId = R.id.home_container;
            // The container is not kept in the binding. It only has to exist because showFragment
            // adds both fragments into R.id.home_container.
            if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.home_container) != null) {
                missingId = R.id.first_text;
                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_text);
                if (firstText != null) {
                    missingId = R.id.second_text;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text);
                    if (secondText != null) {
                        // The cast assumes the layout root is a LinearLayout. Any other root type
                        // throws ClassCastException here.
                        LinearLayout root = (LinearLayout) rootView;
                        binding = new IncludedPairBinding(root, includedInfo, firstText, secondText);
                        setContentView(root);

                        // 按钮点击事件
                        binding.includedInfo.avatarImage.setOnClickListener(this);
                        binding.firstText.setOnClickListener(this);
                        binding.secondText.setOnClickListener(this);
                        binding.includedInfo.titleText.setOnClickListener(this);
                        binding.includedInfo.subtitleText.setText("我的点读课本管理");
                        binding.includedInfo.divider.setBackgroundResource(R.color.color_7f060007);

                        // initFragment
                        fragmentManager = this.getSupportFragmentManager();
                        // After the activity is recreated, the FragmentManager restores fragments
                        // added earlier. Finding them by their tags keeps references to them, so
                        // they are hidden and shown instead of being added a second time.
                        purchaseFragment = (PurchaseReadVideoFragment2) fragmentManager.findFragmentByTag("purchase");
                        bookShelfFragment = (BookShelfFragment) fragmentManager.findFragmentByTag("shelf");
                        // 设置第一个Fragment进入页面
                        setTabSelected(binding.secondText); // 设置购买选项卡为选中状态
                        // Type 1 is the purchase fragment, which matches the second tab selected
                        // just above.
                        showFragment(1);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into a readable
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to fragment types: first_text opens the bookshelf (2) and second_text opens
        // purchase (1). Clicks from any other view that routes here but matches no branch do
        // nothing.
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.first_text) {
            setTabSelected(binding.firstText);
            showFragment(2);
        } else if (id == R.id.second_text) {
            setTabSelected(binding.secondText);
            showFragment(1);
        }
    }

    // fragment切换
    public final void showFragment(int type) {
        // Both fragments are hidden first, so at most one is visible once the transaction runs. A
        // type other than 1 or 2 leaves both hidden. commit() schedules the transaction rather
        // than running it at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        if (bookShelfFragment != null) {
            transaction.hide(bookShelfFragment);
        }
        if (purchaseFragment != null) {
            transaction.hide(purchaseFragment);
        }
        switch (type) {
            case 1:
                // 显示 PurchaseReadVideoFragment2
                if (purchaseFragment == null) {
                    purchaseFragment = new PurchaseReadVideoFragment2();
                    // The tag must match the one used in onCreate's findFragmentByTag, or a
                    // recreated activity would add a duplicate.
                    transaction.add(R.id.home_container, purchaseFragment, "purchase");
                } else {
                    transaction.show(purchaseFragment);
                }
                break;
            case 2:
                // 显示 BookShelfFragment
                if (bookShelfFragment == null) {
                    bookShelfFragment = new BookShelfFragment();
                    Bundle bundle = new Bundle();
                    // Arguments are set only when the bookshelf is first created. A restored
                    // instance keeps the arguments it was saved with.
                    bundle.putString("sType", "2");
                    bookShelfFragment.setArguments(bundle);
                    transaction.add(R.id.home_container, bookShelfFragment, "shelf");
                } else {
                    transaction.show(bookShelfFragment);
                }
                break;
        }
        // 事务提交
        transaction.commit();
    }

    // 设置选项卡状态
    public final void setTabSelected(TextView selectedText) {
        // 取消选中所有选项卡
        binding.firstText.setSelected(false);
        // Both tabs are cleared before selectedText is set, so exactly one tab ends up selected
        // whichever one was selected before.
        binding.secondText.setSelected(false);
        // 选中当前点击的选项卡
        selectedText.setSelected(true);
    }

}
