/*
 * Builds a three-tab management screen whose tabs switch among a bookshelf, a purchase and a
 * download fragment inside one container. onCreate binds the views by hand and fails fast if a
 * required view is absent. It then recovers any fragments left by a recreated activity and opens
 * the bookshelf tab. Each tab click calls selectTab and showFragment together, so the highlighted
 * tab and the visible fragment stay in step. The manage button is shown only on the bookshelf tab
 * and toggles checkbox mode on that fragment.
 */
package com.melsano.tbxapp.activity.book_audio;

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
import com.melsano.tbxapp.activity.book_audio.fragment.AudioBookShelfFragment;
import com.melsano.tbxapp.activity.book_audio.fragment.AudioDownloadFragment;
import com.melsano.tbxapp.activity.book_audio.fragment.AudioPurchaseFragment;

import ui.binding.ProfileInfoBinding;
import ui.binding.ThreeTextBinding;
import androidx.viewbinding.ViewBindings;

@Deprecated
public class AudioManagerActivity extends BActivity implements android.view.View.OnClickListener {
    
    /**
     * Each fragment field stays null until its tab is first shown or onCreate finds it by tag, and
     * showFragment relies on null meaning the fragment has not been added yet.
     */
    public FragmentManager fragmentManager;
    public AudioBookShelfFragment bookShelfFragment;
    public AudioPurchaseFragment purchaseFragment;
    public AudioDownloadFragment downloadFragment;
    public ThreeTextBinding binding;
    /**
     * Looked up after setContentView, and visible only while the bookshelf tab is active.
     */
    public TextView manageButton;
    public final static int DEFAULT_TAB = 0;

    /**
     * Index 1 is the bookshelf, 2 is purchase and 3 is download; any other value hides every
     * fragment and shows none. Hiding all existing fragments first leaves only the chosen one
     * visible after commit.
     */
    public final void showFragment(int index) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        if (this.bookShelfFragment != null) {
            transaction.hide(this.bookShelfFragment);
        }

        if (this.purchaseFragment != null) {
            transaction.hide(this.purchaseFragment);
        }

        if (this.downloadFragment != null) {
            transaction.hide(this.downloadFragment);
        }

        // add the fragment on first use, otherwise show the existing one
        switch (index) {
            // The tags passed to add are the ones onCreate looks up, so a recreated activity
            // reuses its fragments instead of stacking new copies in the container.
            case 1:
                if (this.bookShelfFragment == null) {
                    // New fragments go into container R.id.flHbContainer, the FrameLayout that onCreate
                    // requires.
                    transaction.add(R.id.flHbContainer, this.bookShelfFragment = new AudioBookShelfFragment(), "shelf");
                } else {
                    transaction.show(this.bookShelfFragment);
                }
                break;
            case 2:
                if (this.purchaseFragment == null) {
                    transaction.add(R.id.flHbContainer, this.purchaseFragment = new AudioPurchaseFragment(), "purchase");
                } else {
                    transaction.show(this.purchaseFragment);
                }
                break;
            case 3:
                if (this.downloadFragment == null) {
                    transaction.add(R.id.flHbContainer, this.downloadFragment = new AudioDownloadFragment(), "download");
                } else {
                    transaction.show(this.downloadFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Clears the selected state of all three tabs before setting it on the given one, so exactly
     * one tab looks active when textview is one of the three.
     */
    public final void selectTab(TextView textview) {
        this.binding.firstText.setSelected(false);
        this.binding.thirdText.setSelected(false);
        this.binding.secondText.setSelected(false);
        textview.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        AudioBookShelfFragment fragment;
        // Tab order and fragment index differ: the second tab (download) maps to index 3 and the
        // third tab (purchase) maps to index 2.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                return;
            case R.id.tvBookshelf:
                this.selectTab(this.binding.firstText);
                this.showFragment(1);
                this.manageButton.setVisibility(View.VISIBLE);
                return;
            case R.id.tvDownload:
                this.selectTab(this.binding.secondText);
                this.showFragment(3);
                this.manageButton.setVisibility(View.GONE);
                return;
            case R.id.tvPurchase:
                this.selectTab(this.binding.thirdText);
                this.showFragment(2);
                this.manageButton.setVisibility(View.GONE);
                return;
            // Toggles the bookshelf adapter's showCheckbox flag and shows or hides the fragment's
            // header row to match; if the bookshelf fragment has not been created yet, the click
            // does nothing.
            case R.id.tvRight:
                fragment = this.bookShelfFragment;
                if(fragment != null) {
                    if(fragment.adapter.showCheckbox) {
                        fragment.adapter.showCheckbox = false;
                        fragment.binding.headerLayout.setVisibility(View.GONE);
                    } else {
                        fragment.adapter.showCheckbox = true;
                        fragment.binding.headerLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_manager_audio, null, false);
        int id = R.id.appBar;
        View headObj = ViewBindings.findChildViewById(rootView, id);
        if(headObj == null) {
            String err = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + err);
        }
        ProfileInfoBinding profileInfoBinding = ProfileInfoBinding.bind(headObj);
        id = R.id.flHbContainer;
        FrameLayout mContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if(mContainer == null) {
            String err = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + err);
        }

        id = R.id.tvBookshelf;
        TextView bookshelfText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(bookshelfText == null) {
            String err = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + err);
        }

        id = R.id.tvDownload;
        TextView downloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(downloadText == null) {
            String err = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + err);
        }

        id = R.id.tvPurchase;
        TextView purchaseText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(purchaseText == null) {
            String err = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + err);
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        this.binding = new ThreeTextBinding((LinearLayout) rootView, profileInfoBinding, bookshelfText, downloadText, purchaseText);
        this.setContentView(rootView);
        // The header's avatar and title views share this activity as their click listener, so
        // their ids reach the switch in onClick.
        this.binding.header.avatarImage.setOnClickListener(this);
        this.binding.firstText.setOnClickListener(this);
        this.binding.thirdText.setOnClickListener(this);
        this.binding.secondText.setOnClickListener(this);
        this.binding.header.titleText.setOnClickListener(this);
        this.binding.header.subtitleText.setText("我的朗读课本管理");
        this.binding.header.divider.setBackgroundResource(R.color.color_7f060007);

        // This lookup searches the content view, so it only works after the setContentView call
        // above.
        this.manageButton = (TextView) findViewById(R.id.tvRight);
        this.manageButton.setText("管理");
        this.fragmentManager = this.getSupportFragmentManager();
        // Fragments that the system restores after recreation are picked up here before
        // showFragment(1) runs; without this, showFragment would add a second bookshelf fragment.
        this.bookShelfFragment = (AudioBookShelfFragment) this.fragmentManager.findFragmentByTag("shelf");
        this.purchaseFragment = (AudioPurchaseFragment) this.fragmentManager.findFragmentByTag("purchase");
        this.downloadFragment = (AudioDownloadFragment) this.fragmentManager.findFragmentByTag("download");
        this.selectTab(this.binding.firstText);
        this.showFragment(1);
    }
}
