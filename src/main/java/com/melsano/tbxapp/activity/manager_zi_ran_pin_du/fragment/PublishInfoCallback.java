/*
 * Handles the decoded publisher-info response for CategoryFragment by reordering its values:
 * entries named in a fixed list come first, in that list's order, and all others follow in their
 * original order. The reordered response is kept on the fragment. Its first value becomes the
 * default selection, is saved under PUBLISH_NAME and is used to request the spell list through
 * CategoryFragment.loadSpells with the given key. A null response or an empty value list leaves
 * the fragment untouched.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.CategoryRequest;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.PublishInfoResponse;

import java.util.ArrayList;
import java.util.List;

import network2.EncryptedTypedCallback;
import app.util2.JsonUtils;
import app.util2.UserPrefs;

public final class PublishInfoCallback extends EncryptedTypedCallback<PublishInfoResponse> {
    public final CategoryFragment category;
    public final String key;

    public PublishInfoCallback(CategoryFragment category, FragmentActivity fragmentActivity, String url, TypeToken typeToken, String key) {
        super(fragmentActivity, url, typeToken);
        this.category = category;
        this.key = key;
    }

    @Override
    public void onRequestSuccess(PublishInfoResponse response) {
        if (response != null) {
            if (response.getValues().size() > 0) {
                CategoryFragment category = this.category;

                // Both buffers are fragment fields reused on every response, so they are cleared
                // first to keep entries from an earlier response out.
                category.spellItems.clear();
                category.publishItems.clear();

                String[] arr = new String[]{"\u4eba\u6559PEP", "\u4eba\u6559\u5927\u540c", "\u4eba\u6559\u65b0\u8d77\u70b9", "\u4eba\u6559\u7cbe\u901a", "\u5916\u7814\u4e00\u8d77\u70b9", "\u5916\u7814\u4e09\u8d77\u70b9", "\u82cf\u6559\u8bd1\u6797\u7248", "\u6cb3\u5317\u5180\u6559\u7248", "\u6e58\u5c11\u7248", "\u5317\u5e08\u5927\u4e00\u8d77\u70b9", "\u5317\u5e08\u5927\u4e09\u8d77\u70b9", "\u5916\u7814Join In"};
                // 这里从详情列表抽取单独一个列表
                for (int i = 0; i < arr.length; i++) {
                    // The outer loop over arr fixes the order: every value equal to arr[0] is
                    // added before any equal to arr[1], and a name present twice in the response
                    // is added twice.
                    for (int j = 0; j < response.getValues().size(); j++) {
                        if (arr[i].equals(response.getValues().get(j).getValue())) {
                            category.spellItems.add(response.getValues().get(j));
                        }
                    }
                }

                // 分类并添加数据到对应列表中
                for (int i = 0; i < response.getValues().size(); i++) {
                    switch (response.getValues().get(i).getValue()) {
                        // These cases hold exactly the names in arr, so only values absent from
                        // arr go to publishItems, and no value is dropped or placed twice.
                        case "\u4eba\u6559PEP", "\u4eba\u6559\u65b0\u8d77\u70b9", "\u6e58\u5c11\u7248", "\u5916\u7814\u4e00\u8d77\u70b9", "\u5916\u7814\u4e09\u8d77\u70b9", "\u5317\u5e08\u5927\u4e00\u8d77\u70b9", "\u5317\u5e08\u5927\u4e09\u8d77\u70b9", "\u6cb3\u5317\u5180\u6559\u7248", "\u4eba\u6559\u5927\u540c", "\u4eba\u6559\u7cbe\u901a", "\u5916\u7814Join In", "\u82cf\u6559\u8bd1\u6797\u7248" -> {
                        }
                        default -> category.publishItems.add(response.getValues().get(i));
                    }
                }

                // 清除原来的数据
                response.getValues().clear();

                // 添加处理后的数据到原来的列表位置
                response.getValues().addAll(category.spellItems);
                // Values now hold spellItems then publishItems; the size is unchanged and still
                // above zero, so get(0) below has an element.
                response.getValues().addAll(category.publishItems);

                // 数据处理完之后存成变量，后续使用
                category.publishInfo = response;

                // 构造请求参数
                List<CategoryRequest> requestGSonList = new ArrayList<>();
                // Gson turns this list into a one-element JSON array built from the response id
                // and the id of the first reordered value.
                requestGSonList.add(new CategoryRequest(response.getId(), response.getValues().get(0).getId()));
                Gson gson = new Gson();
                String requestInfo = gson.toJson(requestGSonList);
                CategoryFragment.loadSpells(category, key, requestInfo);

                // 赋值一个默认ID
                category.categoryAdapter.selectedId = response.getValues().get(0).getId();
                // 保存默认值并重置
                UserPrefs.putStringPref("PUBLISH_NAME", category.publishInfo.getValues().get(0).getValue());
                // The adapter receives the reordered list after selectedId is set, so the
                // highlighted entry matches the request sent above.
                category.categoryAdapter.setList(response.getValues());
            }
        }
    }

    @Override
    public void onSuccessDecrypt(String res) {
        super.onSuccessDecrypt(res);
        JsonUtils.unescapeUnicode(JsonUtils.formatJson(res));
    }
}
