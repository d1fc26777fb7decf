/*
 * Training camp details screen with two tabs over a ViewPager of two fragments. Tab clicks and
 * page swipes both go through uiTab, which selects the matching tab and sets the pager page, so
 * the two stay in step. The back image closes the screen.
 */
package com.melsano.tbxapp.activity.user_xun_lian_yin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_xun_lian_yin.fragment.TrainingCampLeftFrag;
import com.melsano.tbxapp.activity.user_xun_lian_yin.fragment.TrainingCampRightFrag;
import com.melsano.tbxapp.databinding.ActivityTrainingCampDetailsBinding;
import com.melsano.tbxapp.fragment.adapter.FragPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @fileName: TrainingCampDetailsActivity
 * @packageName: com.melsano.tbxapp.activity.user_xun_lian_yin
 * @describe: 训练营详情
 */
@Deprecated
public class TrainingCampDetailsActivity extends BActivity implements View.OnClickListener {
    private ActivityTrainingCampDetailsBinding binding;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TrainingCampDetailsActivity.class);
        context.startActivity(intent);
    }

    //Fragments
    private List<Fragment> fragments = null;
    private TrainingCampLeftFrag trainingCampLeftFrag;
    private TrainingCampRightFrag trainingCampRightFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingCampDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(this);

        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        fragments = new ArrayList<>();
        trainingCampLeftFrag = new TrainingCampLeftFrag();
        trainingCampRightFrag = new TrainingCampRightFrag();
        // Order fixes page indices: the left fragment is page 0 and the right one is page 1, as
        // uiTab and onClick assume.
        fragments.add(trainingCampLeftFrag);
        fragments.add(trainingCampRightFrag);
        binding.viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));

        // Here this is 2 - 1 = 1, so with only two pages the other page is kept alongside the
        // current one rather than destroyed.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                uiTab(position);
            }
        });
        // Selects tab 1 at start without waiting for a page-change callback for the first page.
        uiTab(0);
    }


    /**
     * Clears both tabs first so exactly one ends selected for index 0 or 1; any other index falls
     * to default and leaves both unselected.
     */
    private void uiTab(int index) {
        binding.tvTab1.setSelected(false);
        binding.tvTab2.setSelected(false);

        switch (index) {
            case 0:
                binding.tvTab1.setSelected(true);
                break;
            case 1:
                binding.tvTab2.setSelected(true);
                break;
            default:
                break;
        }
        // After a swipe the index already equals the pager's current page; after a tab click this
        // call is what moves the pager.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        // The back image finishes the activity; each tab maps to its page index, e.g. tvTab2 calls
        // uiTab(1), which shows the right fragment.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvTab1:
                uiTab(0);
                break;
            case R.id.tvTab2:
                uiTab(1);
                break;
            default:
                break;
        }
    }
}
