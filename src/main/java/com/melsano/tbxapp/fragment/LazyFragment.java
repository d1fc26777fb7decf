/*
 * Turns ViewPager visibility hints into two hooks for subclasses. onLazyLoad runs once per
 * instance, the first time a view exists and the fragment is visible. onVisibilityChanged reports
 * shows, and hides that follow a show. onViewCreated and setUserVisibleHint share the cached view
 * and flags, and either may run first, so whichever sees both a view and a visible hint does the
 * first load. onDestroy restores the onCreate defaults.
 */
package com.melsano.tbxapp.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * 封装好的Fragment, 及可判断是否显示在用户视线内, 又方便最小化地在Fragment的ViewPager中使用
 */
public class LazyFragment extends BFrag {

    public boolean isVisible;

    public boolean isCacheView;

    public boolean isFirstLoad;

    public View fragmentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isCacheView = true;
        this.isFirstLoad = true;
        this.isVisible = false;
        this.fragmentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 若将布局缓存, 防止每次切换的时候重新加载布局
        if (fragmentView == null) {
            fragmentView = view;
            if (getUserVisibleHint()) {
                if (isFirstLoad) {
                    onLazyLoad();
                    isFirstLoad = false;
                }
                onVisibilityChanged(true);
                isVisible = true;
            }
        }
        super.onViewCreated(this.isCacheView ? fragmentView : view, savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before a view is cached stop here. onViewCreated later rechecks
        // getUserVisibleHint, so the first load is not lost.
        if (fragmentView == null) {
            return;
        }

        if (isFirstLoad && isVisibleToUser) {
            onLazyLoad();
            isFirstLoad = false;
        }

        if (isVisibleToUser) {
            onVisibilityChanged(true);
            isVisible = true;
            return;
        }
        // A false hint reports only after a reported show, so an initial false hint triggers
        // nothing. A repeated true hint reports again.
        if (isVisible) {
            isVisible = false;
            onVisibilityChanged(false);
        }
    }

    public void onLazyLoad() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isCacheView = true;
        this.isFirstLoad = true;
        this.isVisible = false;
        this.fragmentView = null;
    }

}
