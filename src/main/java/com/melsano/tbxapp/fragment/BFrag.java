/*
 * Gives fragments a thin bridge to helpers on the hosting BActivity. Each method casts
 * requireActivity() to BActivity and delegates to it, so a subclass must be attached to a
 * BActivity host. Otherwise the cast throws ClassCastException, and requireActivity throws
 * IllegalStateException when the fragment is detached.
 */
package com.melsano.tbxapp.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.activity.BActivity;

import org.xutils.http.RequestParams;

public class BFrag extends Fragment {
    public final void openSection(String tag) {
        BActivity activity = (BActivity) requireActivity();
        // Forwards the tag with a fixed second value of "2". MainShenHeFrag1 calls this after
        // starting a screen, sometimes with an empty tag.
        activity.postTaggedRequest(tag, String.valueOf(2));
    }

    // 判断是否有网络
    public final boolean isNetwork(Context context) {
        return ((BActivity) requireActivity()).isNetworkAvailable(context);
    }

    // 配置请求参数
    public final void requestParam(RequestParams params, String[] postKey, String[] postVal) {
        ((BActivity) requireActivity()).addEncryptedParams(params, postKey, postVal);
    }

    public final void showLoading(String s) {
        ((BActivity) requireActivity()).showLoadingWithMessage("");
    }

    // 请求前显示加载框
    public final void clearState(String message) {
        ((BActivity) requireActivity()).showLoadingWithMessage(message);
    }

    // 判断是否有网络, 页面入口点击前检查
    public final boolean canProceed(FragmentActivity activity) {
        return isNetwork(activity);
    }

    // 配置请求参数
    public final void addRequestParams(RequestParams params, String[] postKey, String[] postVal) {
        requestParam(params, postKey, postVal);
    }

}
