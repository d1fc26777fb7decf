/*
 * Shows one answer image in an AnswerDetailsActivity pager. The image string and position arrive
 * as fragment arguments. Tapping the image opens MNImageBrowserActivity on a copy of the host
 * activity's stringList, starting at this fragment's position. The static lastClickTime makes taps
 * on every page share one 500 ms debounce. The host must be an AnswerDetailsActivity, because the
 * click handler casts requireActivity() to it.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.fragment.LazyFragment;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;

import app.util2.ImageBrowserLoader;
import app.util2.ImageLoader;
import ui.binding.ImageOnlyBinding;
import androidx.viewbinding.ViewBindings;

@Deprecated
@ContentView(R.layout.view_image_only)
public class ImageAnswerFragment extends LazyFragment {
    /**
     * Created in onCreateView and used in onViewCreated to load and listen on the image.
     */
    public ImageOnlyBinding binding;
    /** When an image was last tapped, over all answer pages: a second tap within 500 ms is ignored. */
    public static long lastClickTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters. Because attachToRoot is false, the
        // caller adds the root.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.view_image_only, container, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.image_view);
        if (null == imageView) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.image_view));
        }
        binding = new ImageOnlyBinding(root, imageView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Expects the "img_file" and "position" arguments set when the fragment was created.
        String s = args.getString("img_file");
        int position = args.getInt("position");
        ImageLoader.loadImage(requireActivity(), s, binding.imageView);
        ArrayList<String> strings = new ArrayList<>();
        strings.add(s);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerDetailsActivity activity = (AnswerDetailsActivity) requireActivity();
                ImageBrowserConfig config = new ImageBrowserConfig();
                // Opens the browser at this image. position is an index into the copied list,
                // which holds the same images in the same order.
                config.position = position;
                config.imageEngine = new ImageBrowserLoader();
                ArrayList<String> stringListTemp = new ArrayList<>();
                // config.imageList gets a copy, so a later clear of activity.stringList does not change
                // the list handed to the browser.
                stringListTemp.addAll(activity.stringList);
                config.imageList = stringListTemp;

                //在这里进行 短时间内重复点击 判断处理，如果为true,下面的都不用做了
                View sharedElement = activity.binding.viewPager;
                long now = System.currentTimeMillis();
                // A click within 500 ms of the last recorded one is ignored. The shared
                // lastClickTime is updated even for ignored clicks, so steady rapid
                // tapping keeps being suppressed.
                boolean isFastClick = now - lastClickTime <= 500;
                lastClickTime = now;
                if (!isFastClick) {
                    ArrayList<String> imageList = config.imageList;
                    // The browser is not started with an empty image list or without config.imageEngine.
                    if (imageList == null || imageList.size() == 0) {
                        return;
                    }
                    if (config.imageEngine == null) {
                        return;
                    }
                    if (config.indicatorType == null) {
                        config.indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
                    }

                    // The browser reads its configuration from this static field, so the field is
                    // set before the activity starts.
                    MNImageBrowserActivity.imageBrowserConfig = config;
                    Intent intent = new Intent(activity, MNImageBrowserActivity.class);

                    // If activityOpenAnime is not the library's default enter animation, the
                    // browser starts with that animation as an override. Otherwise it scales up
                    // from the pager.
                    int anim = com.maning.imagebrowserlibrary.R.anim.mn_browser_enter_anim;
                    //判断是否是兼容老版本的 转场动画
                    if (config.activityOpenAnime != anim) {
                        activity.startActivity(intent);
                        activity.overridePendingTransition(config.activityOpenAnime, 0);
                    } else {
                        //设置成屏幕中心点
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(sharedElement, sharedElement.getWidth()/2, sharedElement.getHeight()/2, 0, 0);
                        try {
                            ContextCompat.startActivity(activity, intent, options.toBundle());
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            activity.startActivity(intent);
                            activity.overridePendingTransition(com.maning.imagebrowserlibrary.R.anim.mn_browser_enter_anim, 0);
                        }
                    }
                }
            }
        });
    }
}
