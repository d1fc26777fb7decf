// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser) MNImageBrowserActivity: a
// full-screen activity that pages through the configured images with a "n/total" indicator; a tap
// closes it. The config is handed over in the static field before the activity starts. Own code.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * Reads the config from the static imageBrowserConfig field when it is created and closes at once
 * if there is no config or no image. It builds a ViewPager whose pages call the config's
 * ImageEngine, keeps currentPosition and the "n/total" text in step on each page change, and
 * closes with a fade on a tap or on back.
 */
public class MNImageBrowserActivity extends Activity {

    /** Config of the next browser to open. */
    public static ImageBrowserConfig imageBrowserConfig;

    public ArrayList<String> imageUrlList = new ArrayList<>();
    public int currentPosition;
    public TextView numberIndicator;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageBrowserConfig config = imageBrowserConfig;
        if (config == null || config.imageList == null || config.imageList.isEmpty()) {
            finish();
            return;
        }
        imageUrlList = new ArrayList<>(config.imageList);
        currentPosition = Math.max(0, Math.min(config.position, imageUrlList.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        numberIndicator = new TextView(this);
        numberIndicator.setTextColor(Color.WHITE);
        numberIndicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(numberIndicator, lp);
        // With Indicator_Circle this stub only hides the number text, while MNImageBrowser shows a
        // row of dots for that type.
        numberIndicator.setVisibility(config.indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Circle
                ? View.GONE : View.VISIBLE);
        setContentView(root);

        final ImageEngine engine = config.imageEngine;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrlList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ProgressBar progress = new ProgressBar(container.getContext());
                page.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                if (engine != null) {
                    engine.loadImage(container.getContext(), imageUrlList.get(position), imageView, progress);
                } else {
                    progress.setVisibility(View.GONE);
                }
                page.setOnClickListener(v -> finishBrowser());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                showNumber();
            }
        });
        viewPager.setCurrentItem(currentPosition, false);
        showNumber();
    }

    private void showNumber() {
        numberIndicator.setText((currentPosition + 1) + "/" + imageUrlList.size());
    }

    public void finishBrowser() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        finishBrowser();
    }
}
