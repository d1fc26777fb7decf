package com.melsano.tbxapp.fragment;

/**
 * Base of the older pager pages: on top of BaseFragment's helpers it tells the page when the user
 * first sees it (onFragmentFirstVisible, for the first load) and when it comes into or goes out of
 * sight (onFragmentVisibleChange), following the pager's user-visible hint.
 */
public class BaseOtherFragment extends BaseFragment {

    private boolean isFirstVisible = true;

    private boolean isFragmentVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only kept; onStart hands it on.
        if (getView() != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFragmentVisible = false;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /**
     * The first time the page is in sight.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * Each time the page comes into (true) or goes out of (false) sight.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
