/*
 * Hosts two fragments in one container behind a two-tab header: the first text shows the
 * read-aloud bookshelf and the second the read-aloud purchases. The purchase tab is selected on
 * start. showFragment hides whichever fragments exist, then shows or lazily adds the one asked
 * for. onCreate first recovers any fragments the fragment manager already holds by tag, so they
 * are reused rather than added a second time.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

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
import com.melsano.tbxapp.activity.book_read_aloud.fragment.ReadAloudBookShelfFragment;
import com.melsano.tbxapp.activity.book_read_aloud.fragment.ReadAloudPurchaseFragment;

import androidx.viewbinding.ViewBindings;
import ui.binding.ProfileInfoBinding;
import ui.binding.TwoTextHeaderAltBinding;

/**
 * @description 朗读课本管理
 */
public class ReadAloudManagerActivity extends BActivity implements View.OnClickListener {

    public TwoTextHeaderAltBinding binding;

    public ReadAloudBookShelfFragment bookShelfFragment;
    public ReadAloudPurchaseFragment purchaseFragment;
    public FragmentManager fragmentManager;

    public static final int defaultTab = 0;

    /**
     * Clears both tab highlights before selecting the given view, so only that view stays marked.
     */
    public final void updateTabs(TextView selectTextView) {
        binding.textOne.setSelected(false);
        binding.textTwo.setSelected(false);
        selectTextView.setSelected(true);
    }

    /**
     * Tab 2 is the bookshelf and tab 1 the purchases; any other value hides both and shows
     * nothing.
     */
    public final void showFragment(int tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (bookShelfFragment != null) {
            transaction.hide(bookShelfFragment);
        }
        if (purchaseFragment != null) {
            transaction.hide(purchaseFragment);
        }

        switch (tab) {
            case 2:
                if (bookShelfFragment == null) {
                    bookShelfFragment = new ReadAloudBookShelfFragment();
                    // The tag must match the one looked up in onCreate, or a restored copy would
                    // be missed and a second one added.
                    transaction.add(R.id.container, bookShelfFragment, "shelf");
                } else {
                    transaction.show(bookShelfFragment);
                }
                break;
            case 1:
                if (purchaseFragment == null) {
                    purchaseFragment = new ReadAloudPurchaseFragment();
                    transaction.add(R.id.container, purchaseFragment, "purchase");
                } else {
                    transaction.show(purchaseFragment);
                }
                break;
        }

        // One transaction applies the hides and the show or add together.
        transaction.commit();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are looked up one by one, and id is updated before each lookup so the exception
        // below names the first missing view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_read_aloud_manager, null, false);
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, R.id.header);
        if (header != null) {
            ProfileInfoBinding headerBinding = ProfileInfoBinding.bind(header);

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                id = R.id.text_one;
                TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_one);
                if (textOne != null) {
                    id = R.id.text_two;
                    TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_two);
                    if (textTwo != null) {
                        binding = new TwoTextHeaderAltBinding((LinearLayout) rootView, headerBinding, textOne, textTwo);

                        setContentView(rootView);
                        binding.header.avatarImage.setOnClickListener(this);
                        binding.textOne.setOnClickListener(this);
                        binding.textTwo.setOnClickListener(this);

                        binding.header.subtitleText.setText("我的朗读课本管理");
                        binding.header.divider.setBackgroundResource(R.color.line);

                        fragmentManager = getSupportFragmentManager();
                        // When the system recreates the activity, the fragment manager restores
                        // fragments added earlier. Finding them by tag keeps showFragment from
                        // adding duplicates; on a fresh start both lookups return null.
                        bookShelfFragment = (ReadAloudBookShelfFragment) fragmentManager.findFragmentByTag("shelf");
                        purchaseFragment = (ReadAloudPurchaseFragment) fragmentManager.findFragmentByTag("purchase");
                        updateTabs(binding.textTwo);
                        // The second header text is the default, and it maps to tab number 1, the
                        // purchase list.
                        showFragment(1);
                        return;
                    }
                }
            }
        }
        // id holds the id of the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imgBack) {
            finish();
        } else if (i == R.id.text_one) {
            // The first header text maps to tab number 2, the bookshelf, and the second maps to 1.
            updateTabs(binding.textOne);
            showFragment(2);
        } else if (i == R.id.text_two) {
            updateTabs(binding.textTwo);
            showFragment(1);
        }
    }
}
