/*
 * Hosts two fragments, a bookshelf list and a purchased list, and switches between them with two
 * header tabs. onCreate binds the views, styles the title bar, registers the tab clicks and opens
 * the purchase tab. switchTab creates each fragment on first use and afterwards only hides and
 * shows it. Each fragment instance therefore stays in place across switches instead of being
 * replaced.
 */
package com.melsano.tbxapp.activity.book_hb;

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
import com.melsano.tbxapp.activity.book_hb.fragment.HbBookShelfFragment;
import com.melsano.tbxapp.activity.book_hb.fragment.HbPurchaseFragment;

import androidx.viewbinding.ViewBindings;

import ui.binding.ProfileInfoBinding;
import ui.binding.TwoTextHeaderBinding;

/**
 * 已购买绘本
 */
public class HbManagerActivity extends BActivity implements View.OnClickListener {

    public TwoTextHeaderBinding binding;
    /**
     * Zero matches neither case in switchTab; passing it would hide both fragments and show none.
     */
    public final static int DEFAULT_TAB = 0;
    /**
     * Set in onCreate before the first switchTab, which needs it.
     */
    public FragmentManager fragmentManager;
    /**
     * Created on the first switch to tab 1 and then reused, so it is added only once.
     */
    public HbBookShelfFragment bookShelfFragment;
    public HbPurchaseFragment purchaseFragment;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_manager_hb, null, false);
        int missingId = R.id.appBar;
        View titleBarView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (titleBarView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
            missingId = R.id.flHbContainer;
            // Only checked for presence; it is not kept in the binding.
            if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flHbContainer) != null) {
                missingId = R.id.tvHbBookshelf;
                TextView leftTab = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHbBookshelf);
                if (leftTab != null) {
                    missingId = R.id.tvHbBuy;
                    TextView rightTab = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHbBuy);
                    if (rightTab != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        binding = new TwoTextHeaderBinding(root, titleBar, leftTab, rightTab);
                        setContentView(root);
                        binding.titleBar.titleText.setText("已购买绘本");
                        binding.titleBar.rootView.setBackgroundResource(R.color.FFF4C8);
                        fragmentManager = getSupportFragmentManager();

                        // Starts with the purchase tab selected, matching the switchTab(2) call
                        // below.
                        binding.leftTab.setSelected(false);
                        binding.rightTab.setSelected(true);
                        binding.leftTab.setOnClickListener(this);
                        binding.rightTab.setOnClickListener(this);

                        // Opens the purchase list first.
                        switchTab(2);
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View view) {
        // The bookshelf tab maps to tab 1 and the purchase tab to tab 2. The selected states are updated before
        // switching.
        switch (view.getId()) {
            case R.id.tvHbBookshelf:
                binding.leftTab.setSelected(true);
                binding.rightTab.setSelected(false);
                switchTab(1);
                break;
            case R.id.tvHbBuy:
                binding.leftTab.setSelected(false);
                binding.rightTab.setSelected(true);
                switchTab(2);
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Builds one transaction that hides every fragment created so far, then adds the requested one
     * on first use or shows it again. Example: switchTab(2) adds the purchase fragment;
     * switchTab(1) hides it and adds the bookshelf; a later switchTab(2) hides both and shows the
     * purchase one. Any other value commits with both hidden.
     */
    public final void switchTab(int tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (bookShelfFragment != null) {
            transaction.hide(bookShelfFragment);
        }
        if (purchaseFragment != null) {
            transaction.hide(purchaseFragment);
        }
        switch (tab) {
            case 1:
                if (bookShelfFragment == null) {
                    bookShelfFragment = new HbBookShelfFragment();
                    transaction.add(R.id.container, bookShelfFragment);
                } else {
                    transaction.show(bookShelfFragment);
                }
                break;
            case 2:
                if (purchaseFragment == null) {
                    purchaseFragment = new HbPurchaseFragment();
                    transaction.add(R.id.container, purchaseFragment);
                } else {
                    transaction.show(purchaseFragment);
                }
                break;
        }
        // The hides and the add or show are committed together as one transaction.
        transaction.commit();
    }
}
