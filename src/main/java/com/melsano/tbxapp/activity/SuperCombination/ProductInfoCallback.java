/*
 * Handles the product info response for ScProductInfoActivity. It stores the SCBean on the
 * activity, where the grid click handler reads it later, then sets the subtitle, title and cover
 * and builds the function grid. Each tile is added only when its content list is non-null and
 * non-empty. The tile titles are the same strings the activity switches on, so a title changed
 * here must change there too. Errors only show a toast.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import com.melsano.tbxapp.R;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCBean;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCProductInfoBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.ArrayList;

import app.util2.ToastUtil;
import app.util2.ImageLoader;
import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;

public final class ProductInfoCallback extends EncryptedTypedCallback<SCBean> {

    public final ScProductInfoActivity activity;

    public ProductInfoCallback(ScProductInfoActivity activity, Context context, String requestUrl, TypeToken<BRes<SCBean>> token) {
        super(context, requestUrl, token);
        this.activity = activity;
    }

    @Override
    public void onSuccessDecrypt(String responseContent) {
        super.onSuccessDecrypt(responseContent);
        responseContent = JsonUtils.formatJson(responseContent);
        responseContent = JsonUtils.unescapeUnicode(responseContent);
    }

    @Override
    public void onRequestSuccess(SCBean SCBean) {
        // Stored before any view update so grid taps work against this data; while bean is unset,
        // taps only show a toast.
        activity.bean = SCBean;
        activity.binding.toolbarLayout.subtitleText.setText(SCBean.getBookInfo().getName());
        activity.binding.titleText.setText(SCBean.getBookInfo().getName());
        ImageLoader.loadImageWithPlaceholder(activity.currentActivity, SCBean.getBookInfo().getThumb(), activity.binding.avatarImage);

        ArrayList<SCProductInfoBean> list = new ArrayList<>();
        // Words give two tiles, 单词背诵 and 单词听写, and documents, reads and bookes follow in that
        // order, which differs from the row order on the order screen.
        if (SCBean.getWords() != null) {
            if (SCBean.getWords().size() > 0) {
                list.add(new SCProductInfoBean(R.mipmap.icon_function_dan_chi_bei_song, "单词背诵"));
            }
        }
        if (SCBean.getWords() != null) {
            if (SCBean.getWords().size() > 0) {
                list.add(new SCProductInfoBean(R.mipmap.icon_function_dan_chi_ting_xie, "单词听写"));
            }
        }
        if (SCBean.getDocuments() != null) {
            if (SCBean.getDocuments().size() > 0) {
                list.add(new SCProductInfoBean(R.mipmap.icon_function_xue_xi_zhi_liao, "学习资料"));
            }
        }
        if (SCBean.getReads() != null) {
            if (SCBean.getReads().size() > 0) {
                list.add(new SCProductInfoBean(R.mipmap.icon_function_ke_wen_lang_du, "课文朗读"));
            }
        }
        if (SCBean.getBookes() != null) {
            if (SCBean.getBookes().size() > 0) {
                list.add(new SCProductInfoBean(R.mipmap.icon_function_tong_bu_shi_pin, "同步视频"));
            }
        }
        // Example: words of size 3 and reads of size 1, with the other lists null, give three
        // tiles: the two word tiles, then 课文朗读.
        activity.adapter.setItems(list);
    }

    @Override
    public void onRequestError(String message) {
        ToastUtil.show(message);
    }
}
