/*
 * Shows a looping image banner: a RelativeLayout stacking a pager, a full-size gradient overlay
 * and a row of indicator dots. The constructor reads XML attributes and builds the dot and overlay
 * drawables. setViewUrls, setViewRes or setViews then build a page list and call initViews, which
 * rebuilds every child, installs the adapter and starts autoplay. Autoplay is a chain of WHAT
 * messages on scrollHandler, each advancing one page and posting the next; touches, window
 * visibility and setSlideable pause or restart it. With loop on, the adapter reports
 * Integer.MAX_VALUE pages and maps positions back by modulo.
 */
package com.melsano.tbxapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melsano.tbxapp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        this(context, null);
    }
    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after the field initializers, so the defaults declared below serve as fallbacks for
        // attributes missing from XML.
        initAttributes(attrs, defStyleAttr);   // 从xml中获取参数
    }

    // 属性参数
    public final int WHAT = 5000;// 自动播放标记
    /**
     * Replaced by a new instance on every initViews and null until the first page list is set; the
     * scroll handler checks for that.
     */
    public BannerViewPager viewPager;
    /**
     * Number of distinct items, not of pages. It sets the dot count and the modulo that maps pager
     * positions to dots, while the page list may hold repeats.
     */
    public int itemCount;

    public boolean autoPlay = true;             // 是否可以自动播放
    public boolean indicatorVisible = true;     // 是否显示指示点

    /**
     * Bottom and top colours of the overlay gradient laid over the pages; both default to 0, a
     * fully transparent colour.
     */
    public int gradientStartColor = 0;
    public int gradientEndColor = 0;
    public int selectedIndicatorColor = Color.RED; // 选中指示器的填充颜色
    public int normalIndicatorColor = 0x88888888;  // 默认指示器的填充颜色
    public Shape indicatorShape = Shape.oval;      // 指示点形状(默认圆形)

    public int selectedIndicatorHeight = 6;        // 选中指示器的高度
    public int selectedIndicatorWidth = 6;         // 选中指示器的宽度
    public int normalIndicatorHeight = 6;          // 普通指示器的高度
    public int normalIndicatorWidth = 6;           // 普通指示器的宽度

    public Position indicatorPosition = Position.centerBottom; // 指示点的位置(默认中下)
    /**
     * Shared by every dot: updateIndicator swaps these two instances rather than creating new
     * drawables.
     */
    public LayerDrawable selectedIndicator;    // 选中指示器形状
    public LayerDrawable normalIndicator;      // 普通指示器形状
    /**
     * Full-size overlay that initViews places above the pager.
     */
    public LayerDrawable backgroundDrawable;
    public LinearLayout indicatorLayout;
    /**
     * Milliseconds between autoplay steps, counted from the last step, a touch release or the
     * window becoming visible.
     */
    public int scrollInterval = 6000;          // 滚动间隔时间
    /**
     * Duration in ms that FixedSpeedScroller forces on every animated page change.
     */
    public int slideDuration = 900;            // 滑动动画时间
    public int indicatorSpacing = 3;           // 指示点之间的间隔
    public int indicatorMargin = 15;           // 指示点Margin值
    public int cornerRadius = 0;               // 指示点圆角半径
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * With loop on, the adapter reports Integer.MAX_VALUE pages and paging starts mid-range; with
     * it off, it reports itemCount pages starting at index 0.
     */
    public boolean loop = true;

    public static final int DEFAULT_INDEX = 0;  // 循环起始位置

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // 获取属性值
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BannerLayoutStyle, defStyleAttr, 0);
        selectedIndicatorColor = ta.getColor(R.styleable.BannerLayoutStyle_bl_selectedIndicatorColor, selectedIndicatorColor);
        normalIndicatorColor = ta.getColor(R.styleable.BannerLayoutStyle_bl_normalIndicatorColor, normalIndicatorColor);
        gradientStartColor = ta.getColor(R.styleable.BannerLayoutStyle_bl_gradientStartColor, gradientStartColor);
        gradientEndColor = ta.getColor(R.styleable.BannerLayoutStyle_bl_gradientEndColor, gradientEndColor);

        // The shape arrives as an int matched against ordinals, so the order of the Shape
        // constants must match the attribute's values; an unmatched value keeps oval.
        int is = ta.getInt(R.styleable.BannerLayoutStyle_bl_indicatorShape, Shape.oval.ordinal());
        for (Shape s : Shape.values()) {
            if (s.ordinal() == is) {
                indicatorShape = s;
                break;
            }
        }

        // Dimensions arrive as float pixels and are truncated. The field defaults, such as 6, are
        // used only when an attribute is absent, and then as pixels.
        selectedIndicatorHeight = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_selectedIndicatorHeight, selectedIndicatorHeight);
        selectedIndicatorWidth = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_selectedIndicatorWidth, selectedIndicatorWidth);
        normalIndicatorHeight = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_normalIndicatorHeight, normalIndicatorHeight);
        normalIndicatorWidth = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_normalIndicatorWidth, normalIndicatorWidth);

        // Same ordinal lookup as for the shape; an unmatched value keeps centerBottom.
        int ip = ta.getInt(R.styleable.BannerLayoutStyle_bl_indicatorPosition, Position.centerBottom.ordinal());
        for (Position position : Position.values()) {
            if (ip == position.ordinal())
                indicatorPosition = position;
        }
        indicatorSpacing = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_indicatorSpacing, indicatorSpacing);
        indicatorMargin = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_indicatorMargin, indicatorMargin);
        scrollInterval = ta.getInt(R.styleable.BannerLayoutStyle_bl_scrollInterval, scrollInterval);
        slideDuration = ta.getInt(R.styleable.BannerLayoutStyle_bl_slideDuration, slideDuration);
        autoPlay = ta.getBoolean(R.styleable.BannerLayoutStyle_bl_autoPlay, autoPlay);
        placeholderResId = ta.getResourceId(R.styleable.BannerLayoutStyle_bl_placeholderResId, placeholderResId);
        errorResId = ta.getResourceId(R.styleable.BannerLayoutStyle_bl_errorResId, errorResId);
        indicatorVisible = ta.getBoolean(R.styleable.BannerLayoutStyle_bl_indicatorVisible,indicatorVisible);
        cornerRadius = (int) ta.getDimension(R.styleable.BannerLayoutStyle_bl_cornerRadius, 0);
        ta.recycle();

        // 构建颜色纯色的drawable
        GradientDrawable night = new GradientDrawable();
        GradientDrawable currentDrawable = new GradientDrawable();

        // night becomes the unselected dot and currentDrawable the selected one. Both get the same
        // shape, and only rect gets rounded corners.
        switch (indicatorShape) {
            case oval:
                night.setShape(GradientDrawable.OVAL);
                currentDrawable.setShape(GradientDrawable.OVAL);
                break;
            case rect:
                night.setShape(GradientDrawable.RECTANGLE);
                currentDrawable.setShape(GradientDrawable.RECTANGLE);
                setCorners(night, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                setCorners(currentDrawable, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                break;
        }

        // 配置属性到GradientDrawable
        night.setColor(normalIndicatorColor);
        night.setSize(normalIndicatorWidth, normalIndicatorHeight);
        normalIndicator = new LayerDrawable(new Drawable[]{night});
        currentDrawable.setColor(selectedIndicatorColor);
        currentDrawable.setSize(selectedIndicatorWidth, selectedIndicatorHeight);
        selectedIndicator = new LayerDrawable(new Drawable[]{currentDrawable});


        // The gradient runs from gradientStartColor at the bottom to gradientEndColor at the top.
        GradientDrawable backgroundGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{gradientStartColor, gradientEndColor});
        backgroundDrawable = new LayerDrawable(new Drawable[]{backgroundGradientDrawable});
    }

    /**
     * Applies one radius per corner, each as an equal x and y pair, which gives the eight values
     * setCornerRadii expects.
     */
    public static void setCorners(GradientDrawable drawable, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,   // 左上角
                topRightRadius, topRightRadius,  // 右上角
                bottomRightRadius, bottomRightRadius, // 右下角
                bottomLeftRadius, bottomLeftRadius    // 左下角
        };
        drawable.setCornerRadii(radii);
    }


    /**
     * 指示点位置
     */
    public enum Position {
        /**
         * Each constant's ordinal is matched to the bl_indicatorPosition value, so reordering
         * these constants changes how layouts are read.
         */
        centerBottom, rightBottom, leftBottom,
        centerTop, rightTop, leftTop
    }

    // 使用占位图
    public int placeholderResId;
    // 使用默认错误图
    public int errorResId;

    /**
     * 图片加载方式 - String
     */
    public void setViewUrls(List<String> imageUrls) {
        // A null or empty list returns without touching the current banner.
        if (imageUrls == null || imageUrls.size() == 0)
            return;

        List<View> views = new ArrayList<>();
        // itemCount keeps the real count. One image becomes three page views and two become four
        // alternating views, each keeping its source index for clicks, while dots and the modulo
        // still use one or two.
        this.itemCount = imageUrls.size();     // 获取图片数量

        // 判断数量
        if (itemCount < 1)
            throw new IllegalStateException("item count not equal zero");
        else if (itemCount < 2){
            // 显示一张图片
            views.add(createUrlImageView(0, imageUrls.get(0)));
            views.add(createUrlImageView(0, imageUrls.get(0)));
            views.add(createUrlImageView(0, imageUrls.get(0)));
        }else if(itemCount<3){
            // 显示两张图片
            views.add(createUrlImageView(0, imageUrls.get(0)));
            views.add(createUrlImageView(1, imageUrls.get(1)));
            views.add(createUrlImageView(0, imageUrls.get(0)));
            views.add(createUrlImageView(1, imageUrls.get(1)));
        }else {
            // 图片数量大于3
            for (int i = 0; i < imageUrls.size(); i++) {
                views.add(createUrlImageView(i, imageUrls.get(i)));
            }
        }
        // setViews2 forwards to initViews only for a non-empty list.
        setViews2(views);
    }

    /**
     * 图片加载方式 - Res
     */
    public void setViewRes(List<Integer> imageRes) {
        // Same page-building rules as setViewUrls, but each page loads a drawable resource id
        // through Glide.
        if (imageRes == null || imageRes.size() == 0)
            return;

        List<View> views = new ArrayList<>();
        this.itemCount = imageRes.size();     // 获取图片数量

        if (itemCount < 1)
            throw new IllegalStateException("item count not equal zero");
        else if (itemCount < 2){
            views.add(createResImageView(0, imageRes.get(0)));
            views.add(createResImageView(0, imageRes.get(0)));
            views.add(createResImageView(0, imageRes.get(0)));
        }else if(itemCount<3){
            views.add(createResImageView(0, imageRes.get(0)));
            views.add(createResImageView(1, imageRes.get(1)));
            views.add(createResImageView(0, imageRes.get(0)));
            views.add(createResImageView(1, imageRes.get(1)));
        }else {
            for (int i = 0; i < imageRes.size(); i++) {
                views.add(createResImageView(i, imageRes.get(i)));
            }
        }
        setViews2(views);
    }

    /**
     * 图片加载方式 - View
     */
    public void setViews(List<View> views) {
        if (views == null || views.size() < 1)
            return;

        this.itemCount = views.size();
        List<View> list = new ArrayList<>();
        // Same repeat rules as the image setters, except that the caller's one or two views are
        // added several times as the same instances. instantiateItem detaches a view before adding
        // it again.
        if (itemCount < 2) {
            list.add(views.get(0));
            list.add(views.get(0));
            list.add(views.get(0));
        } else if (itemCount < 3) {
            list.add(views.get(0));
            list.add(views.get(1));
            list.add(views.get(0));
            list.add(views.get(1));
        } else {
            for (int i = 0; i < views.size(); i++) {
                list.add(views.get(i));
            }
        }
        initViews(list);
    }

    public void setSlideable(boolean slideable) {
        viewPager.setCanScroll(slideable);
        // Turning sliding off also cancels the pending step and clears autoPlay, so later touches
        // and visibility changes do not restart it. Turning sliding back on leaves autoPlay false.
        if (!slideable) {
            if (autoPlay)
                scrollHandler.removeMessages(WHAT);
            autoPlay = false;
        }
    }

    /**
     * Only stores the flag, and pending scroll messages are left as they are. The flag is checked
     * when the pending message fires, and at the next touch, visibility change or initViews.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 初始化View
     */
    private void setViews2(List<View> views) {
        // 数据合法性校验
        if (views != null && views.size() >= 1){
            initViews(views);
        }
    }

    /**
     * 初始化组件
     */
    public final void initViews(List<View> views) {
        // Every call rebuilds from scratch: old children go, and a new pager, overlay, dot row and
        // adapter replace them. Settings changed since the last call, such as loop, slideDuration
        // or indicatorPosition, take effect here.
        removeAllViewsInLayout();       // 移除所有View

        // setSliderTransformDuration must run after this line, because its reflection patches this
        // new pager instance.
        viewPager = new BannerViewPager(getContext());   // 创建ViewPager实例
        addView(viewPager);

        ImageView backgroundImage = new ImageView(getContext());
        // Added after the pager, so the overlay draws above the pages and covers them completely.
        backgroundImage.setImageDrawable(backgroundDrawable);
        addView(backgroundImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 设置滑动动画时长
        setSliderTransformDuration(slideDuration);

        this.indicatorLayout = new LinearLayout(getContext());
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switch (indicatorPosition) {
            case centerBottom:
                lp.addRule(ALIGN_PARENT_BOTTOM);
                lp.addRule(CENTER_HORIZONTAL);
                break;
            case centerTop:
                lp.addRule(ALIGN_PARENT_TOP);
                lp.addRule(CENTER_HORIZONTAL);
                break;
            case leftBottom:
                lp.addRule(ALIGN_PARENT_BOTTOM);
                lp.addRule(ALIGN_PARENT_LEFT);
                break;
            case leftTop:
                lp.addRule(ALIGN_PARENT_TOP);
                lp.addRule(ALIGN_PARENT_LEFT);
                break;
            case rightBottom:
                lp.addRule(ALIGN_PARENT_BOTTOM);
                lp.addRule(ALIGN_PARENT_RIGHT);
                break;
            case rightTop:
                lp.addRule(ALIGN_PARENT_TOP);
                lp.addRule(ALIGN_PARENT_RIGHT);
                break;
        }
        lp.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
        // The row gets one dot per distinct item, with indicatorSpacing of right padding on all
        // but the last. With a single item it is made INVISIBLE, so it still takes up its space.
        addView(indicatorLayout, lp);

        // 初始化指示器上的点
        for (int i = 0; i < itemCount; i++) {
            ImageView ivIndicator = new ImageView(getContext());
            ivIndicator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (i != itemCount - 1)
                ivIndicator.setPadding(0, 0, indicatorSpacing, 0);
            ivIndicator.setImageDrawable(normalIndicator);
            indicatorLayout.addView(ivIndicator);
        }

        // 判断是否显示指示点
        if (indicatorVisible && itemCount > 1)
            indicatorLayout.setVisibility(VISIBLE);
        else
            indicatorLayout.setVisibility(INVISIBLE);

        // 创建PagerAdapter实例
        BannerPagerAdapter adapter = new BannerPagerAdapter(views);

        // 设置ViewPager
        viewPager.setAdapter(adapter);
        // 计算起始位置
        int index = loop ? (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % itemCount : DEFAULT_INDEX;
        // 将ViewPager当前位置设置为起始位置
        viewPager.setCurrentItem(index);

        // 设置ViewPager当前指示点
        updateIndicator(index % itemCount);

        // 设置Page切换监听
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Paging starts mid-range on a multiple of itemCount. For 2 items, Integer.MAX_VALUE /
            // 2 is 1073741823; subtracting its remainder 1 gives 1073741822, which shows dot 0 and
            // page view 2, a copy of item 0.
            @Override
            public final void onPageSelected(int position) {
                // Maps the pager position back to a dot: with four pages for two items, position 5
                // gives dot 1.
                position %=  itemCount ;
                updateIndicator(position);
            }
        });

        // 配置自动滚动
        resetAutoPlay();
    }

    /**
     * 创建 Url ImageView控件
     */
    @NonNull
    public final ImageView createUrlImageView(int position, String imageUrl) {
        // position is the index in the caller's list and goes to the click listener, not the pager
        // position. Below, a resource id of 0 counts as unset, and the four branches pick
        // placeholder only, error only, both, or neither.
        ImageView imageView = new ImageView(getContext());
        // 设置Item点击事件
        imageView.setOnClickListener(new ItemClickListener(this, position));
        imageView.setScaleType(scaleType);
        // 仅设置占位图
        if (placeholderResId != 0 && errorResId == 0) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderResId);
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } else if (placeholderResId == 0 && errorResId != 0) {
            RequestOptions options = new RequestOptions()
                    .error(errorResId);
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } else if (placeholderResId != 0 && errorResId != 0) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderResId)
                    .error(errorResId);
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions();
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        }
        return imageView;
    }

    /**
     * 创建 Res ImageView控件
     */
    @NonNull
    public final ImageView createResImageView(int position, Integer resId) {
        // Same option selection as createUrlImageView, loading a resource id instead of a URL.
        ImageView imageView = new ImageView(getContext());
        // 设置Item点击事件
        imageView.setOnClickListener(new ItemClickListener(this, position));
        imageView.setScaleType(scaleType);
        // 设置占位图
        if (placeholderResId != 0 && errorResId == 0) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderResId)
                    .error(errorResId);
            Glide.with(getContext())
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        }
        // 其次 - 加载失败设置错误图片
        else if (placeholderResId == 0 && errorResId != 0) {
            RequestOptions options = new RequestOptions()
                    .error(errorResId);
            Glide.with(getContext())
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        }
        // 同时设置 - 加载错误时显示错误图片
        else if (placeholderResId != 0 && errorResId != 0) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderResId)
                    .error(errorResId);
            Glide.with(getContext())
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        }
        // 无设置 - 本框架无默认图片，所以使用三方框架默认图片
        else {
            RequestOptions options = new RequestOptions();
            Glide.with(getContext())
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        }
        return imageView;
    }

    // 处理事件

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the event. A press pauses autoplay, and release or cancel
        // schedules a fresh full interval, so a page does not turn right after the finger lifts.
        int i = ev.getAction();
        if (i == MotionEvent.ACTION_DOWN) {
            if (autoPlay)
                scrollHandler.removeMessages(WHAT);
        } else if (i == MotionEvent.ACTION_UP || i == MotionEvent.ACTION_CANCEL) {
            resetAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    // 配置自动滚动
    public final void resetAutoPlay() {
        // Removing first keeps at most one step pending; two chains would advance the pages twice
        // per interval.
        scrollHandler.removeMessages(WHAT);
        if (autoPlay)
            scrollHandler.sendEmptyMessageDelayed(WHAT, scrollInterval);
    }


    /**
     * 更新当前指示器
     */
    public final void updateIndicator(int index) {
        // Dot i is selected only when i equals index, so an index outside the row leaves every dot
        // unselected.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView ivIndicator = (ImageView) indicatorLayout.getChildAt(i);
            ivIndicator.setImageDrawable(i == index ? selectedIndicator : normalIndicator);
        }
    }

    // ----------------------设置监听Start------------------------------------

    public void setBannerOnPageChangeListener(final OnBannerPageChangeListener bannerPageChangeListener) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible restarts the interval when autoPlay is set; any other visibility pauses
        // the chain.
        if (visibility == View.VISIBLE) {
            resetAutoPlay();
        } else if (autoPlay) {
            scrollHandler.removeMessages(WHAT);
        }
    }

    /**
     * Each WHAT advances one page with animation and posts the next, so the chain runs until the
     * message is removed or autoplay is turned off. The handler uses the looper of the thread that
     * creates the view.
     */
    public final Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {
            if (msg.what == WHAT) {
                // Before initViews there is no pager, so a step that fires then is dropped without
                // reposting and the chain ends; a cleared autoPlay ends it the same way.
                if (viewPager != null && autoPlay) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    scrollHandler.sendEmptyMessageDelayed(WHAT, scrollInterval);
                }
            }

            // Returning false lets Handler.dispatchMessage go on to handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * 配置是否循环展示
     */
    public void setLoop(boolean loop) {
        // Read by initViews when it picks the start page and by the adapter's getCount.
        this.loop = loop;
    }

    /**
     * 设置滑动切换时长
     */
    public void setSliderTransformDuration(int duration) {
        try {
            // Replaces ViewPager's private mScroller through reflection so that animated page
            // changes use the fixed duration. If the field cannot be reached, the error is printed
            // and the pager keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // 初始化滑动器
            FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(viewPager.getContext(), duration);
            // 设置滑动器
            mScroller.set(viewPager, fixedSpeedScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Banner item点击事件
     */
    public void setOnBannerItemClickListener(final OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    /** Told the index of the tapped image; null when none is set. */
    public OnBannerItemClickListener onBannerItemClickListener;

    /**
     * 设置ImageView的ScaleType
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Applies to image views created afterwards by createUrlImageView or createResImageView;
        // existing pages keep their scale type.
        this.scaleType = scaleType;
    }

    // ----------------------设置监听End--------------------------------

    // ----------------------定义类和接口Start--------------------------

    public final class BannerPagerAdapter extends PagerAdapter {

        /**
         * Page list that may hold repeats; positions wrap over its size, not over itemCount.
         */
        public final List<View> views;

        public BannerPagerAdapter(List<View> views) {
            this.views = views;
        }

        /**
         * Pages are left attached here. instantiateItem removes a view from the container before
         * adding it again, so a reused page is not added twice.
         */
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
        }


        @Override
        public final int getCount() {
            // In loop mode the count is so large that paging in either direction does not reach an
            // end in practice.
            return loop ? Integer.MAX_VALUE : itemCount; // 无限循环
        }


        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }


        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (views.size() > 0) {
                // The position wraps over the page list: with four pages, position 1073741822
                // gives index 2.
                View  view=views.get(position % views.size());
                // A view already in this container is detached first, because adding a child that
                // already has a parent fails.
                if (container.equals(view.getParent()))
                    container.removeView(view);
                container.addView(view);
                return view;
            }
            return null;
        }
    }

    /**
     * Scroller that replaces whatever duration the pager asks for with its own.
     */
    public final class FixedSpeedScroller extends Scroller {
        public int duration = 1000; // 滑动持续时间，单位ms

        @Override
        final public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Both overloads pass the stored duration, so every animated page change takes
            // slideDuration ms, 900 by default.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        final public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        public FixedSpeedScroller(Context context, int duration) {
            super(context, null);
            this.duration = duration;
        }
    }

    /**
     * Receives the source index of the tapped image, in the range 0 to itemCount minus 1.
     */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 监听Banner页面切换
     */
    public interface OnBannerPageChangeListener {

    }

    /**
     * 指示点形状
     */
    public enum Shape {
        /**
         * Each constant's ordinal is matched to the bl_indicatorShape value: rect is 0 and oval is
         * 1.
         */
        rect, oval
    }

    // ----------------------定义类和接口End--------------------------
}
