/*
 * Shows one screen with a header and two tab labels over a single content container, switching
 * between a purchase fragment and a shelf fragment. onCreate looks up each required view in turn,
 * throws naming the first one missing, wires the click listeners, reuses any fragments the
 * fragment manager already holds under the tags "purchase" and "shelf", and opens tab 1. Taps go
 * through onClick to selectTab and then showTab. showTab needs fragmentManager, which is set only
 * in onCreate.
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

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.fragment.BookShelfFragment;
import com.melsano.tbxapp.activity.book_read_video.fragment.PurchaseReadVideoFragment2;

import ui.binding.IncludedTitledPairBinding;
import ui.binding.ProfileInfoBinding;

/**
 * 视频课本管理
 */
public class VideoManagerActivity extends BActivity implements View.OnClickListener {
    public static final int NO_TAB = 0;

    public IncludedTitledPairBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Null until showTab first adds it or onCreate finds it by tag; a null value is how showTab
     * decides to create it.
     */
    public BookShelfFragment shelfFragment;
    public PurchaseReadVideoFragment2 purchaseFragment;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        } else if (view.getId() == R.id.second_text) {
            // The second label maps to tab 1 (purchase) and the first label to tab 2 (shelf), so
            // tab indexes do not follow label order.
            this.selectTab(binding.secondText);
            this.showTab(1);
        } else if (view.getId() == R.id.first_text) {
            this.selectTab(binding.firstText);
            this.showTab(2);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(R.layout.activity_video_manager, null, false);
        // id of the view that could not be found, reported when binding fails
        int missingId = R.id.included_info;
        View includedView = ViewBindings.findChildViewById(root, R.id.included_info);
        if (includedView != null) {
            ProfileInfoBinding includedInfo = ProfileInfoBinding.bind(includedView);
            // missingId moves ahead before each lookup, so a failure names the view being checked.
            // For example, if content is absent, the message names content.
            missingId = R.id.content;
            // Only null-checked, not kept: content is the container every fragment transaction
            // adds into.
            if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.content) != null) {
                missingId = R.id.first_text;
                TextView firstText = (TextView) ViewBindings.findChildViewById(root, R.id.first_text);
                if (firstText != null) {
                    missingId = R.id.second_text;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(root, R.id.second_text);
                    if (secondText != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new IncludedTitledPairBinding(rootLayout, includedInfo, firstText, secondText);
                        setContentView(rootLayout);

                        binding.includedInfo.avatarImage.setOnClickListener(this);
                        binding.firstText.setOnClickListener(this);
                        binding.secondText.setOnClickListener(this);
                        binding.includedInfo.titleText.setOnClickListener(this);
                        binding.includedInfo.subtitleText.setText("我的视频课本管理");
                        binding.includedInfo.divider.setBackgroundResource(R.color.primary_blue);

                        //默认显示第一页
                        this.fragmentManager = getSupportFragmentManager();
                        // Fragments the manager still holds under these tags, for instance after
                        // the activity is recreated, are reused here so showTab shows them rather
                        // than adding duplicates.
                        this.purchaseFragment = (PurchaseReadVideoFragment2) fragmentManager.findFragmentByTag("purchase");
                        this.shelfFragment = (BookShelfFragment) fragmentManager.findFragmentByTag("shelf");
                        this.selectTab(binding.secondText);
                        this.showTab(1);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void selectTab(TextView selectedTextView) {
        // Both labels are cleared first, so exactly one stays selected whichever is passed in.
        binding.firstText.setSelected(false);
        binding.secondText.setSelected(false);

        selectedTextView.setSelected(true);
    }


    /**
     * @param tabIndex 1 显示购买的视频课本，2 显示书架
     */
    public final void showTab(int tabIndex) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        //隐藏上一个显示fragment
        if (shelfFragment != null) {
            // Both fragments are hidden before one is shown, so at most one is visible. An index
            // other than 1 or 2 leaves both hidden.
            transaction.hide(shelfFragment);
        }

        //隐藏上一个购买的fragment
        if (purchaseFragment != null) {
            transaction.hide(purchaseFragment);
        }

        switch (tabIndex) {
            case 1: {
                // The first visit creates the fragment and adds it under its tag; later visits
                // only show the existing instance.
                if (this.purchaseFragment == null) {
                    this.purchaseFragment = new PurchaseReadVideoFragment2();
                    transaction.add(R.id.content, purchaseFragment, "purchase");
                } else {
                    transaction.show(purchaseFragment);
                }

                break;
            }

            case 2: {
                if (this.shelfFragment == null) {
                    this.shelfFragment = new BookShelfFragment();
                    Bundle shelfArgs = new Bundle();
                    shelfArgs.putString("sType", "1");
                    // Arguments are attached before the add, so the fragment has them when it is
                    // created.
                    shelfFragment.setArguments(shelfArgs);
                    transaction.add(R.id.content, shelfFragment, "shelf");
                } else {
                    transaction.show(shelfFragment);
                }

                break;
            }

            default: {
                break;
            }
        }
        // 提交一个事务
        transaction.commit();
    }
}
