package com.melsano.tbxapp.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.melsano.tbxapp.activity.BActivity;

import org.xutils.http.RequestParams;

public class BFrag extends Fragment {
    public final void openSection(String tag) {
        BActivity activity = (BActivity) requireActivity();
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

}
