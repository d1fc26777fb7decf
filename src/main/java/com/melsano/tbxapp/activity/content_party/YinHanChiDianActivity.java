/*
 * Shows a word lookup screen: onCreate inflates the layout, checks each required view by hand,
 * builds a SearchInputBinding from them and wires the back image and the keyboard search action.
 * loadWord posts the word with xUtils, parses the JSON reply with the app's Gson into an
 * OtherBaseResponse and writes the result's word and content into two text views. A default word
 * is looked up once on creation without the loading dialog; later lookups come from
 * YinHanChiDianEditorActionListener with it shown.
 */
package com.melsano.tbxapp.activity.content_party;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
import com.melsano.tbxapp.activity.content_party.bean.YinHanChiDianModel;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.SearchInputBinding;

public class YinHanChiDianActivity extends BActivity {
    /**
     * Assigned in onCreate before any listener is attached; the listeners and the request callback
     * read its views.
     */
    public SearchInputBinding binding;

    /**
     * Action number given to YinHanChiDianClickListener, whose case 0 finishes this activity.
     */
    public static final int backAction = 0;

    /**
     * Word looked up on creation; the search listener overwrites it with each trimmed query.
     */
    public String searchWord = "hello";

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 手动绑定布局中的控件，缺少控件时抛出异常
        View view = getLayoutInflater().inflate(R.layout.activity_yin_han_chi_dian, null, false);
        // id always holds the view being checked, so the final exception names the first missing
        // one; e.g. if tvDetails is absent, the chain falls through with id equal to
        // R.id.tvDetails.
        int id = R.id.edtSearch;
        CustomEditText inputEdit = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
        if (inputEdit != null) {
            id = R.id.imgBack;
            ImageView clearImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
            if (clearImage != null) {
                id = R.id.tvDetails;
                TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDetails);
                if (hintText != null) {
                    id = R.id.tvSearch;
                    // tvSearch is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, R.id.tvSearch) != null) {
                        id = R.id.tvWords;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWords);
                        if (labelText != null) {
                            // The cast requires the layout's root to be a LinearLayout.
                            LinearLayout root = (LinearLayout) view;
                            binding = new SearchInputBinding(root, inputEdit, clearImage, hintText, labelText);
                            setContentView(root);

                            binding.clearImage.setOnClickListener(new YinHanChiDianClickListener(this, backAction));

                            binding.inputEdit.setHint("请输入关键词");
                            binding.inputEdit.setOnEditorActionListener(new YinHanChiDianEditorActionListener(this));

                            loadWord(searchWord, false);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadWord(String word, boolean show) {
        // show false skips the dialog, yet onFinished still calls dismissLoading either way.
        if (show) {
            showLoadingWithMessage("加载中..");
        }

        // The URL passes through ApiUrls.at, and key and word go as POST body parameters.
        String url = api.ApiUrls.at("https://apis.tianapi.com/enwords/index");
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        requestParams.addBodyParameter("word", word);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The anonymous TypeToken subclass keeps the generic arguments so Gson can build
                // the nested OtherBaseResponse<YinHanChiDianModel>.
                TypeToken<OtherBaseResponse<YinHanChiDianModel>> type = new TypeToken<OtherBaseResponse<YinHanChiDianModel>>() {
                };
                OtherBaseResponse<YinHanChiDianModel> response = App.instance.gson.fromJson(s, type.getType());

                // An error answer (bad key, rate limit) carries no result and leaves the labels as
                // they are.
                if (response == null || response.getResult() == null) {
                    return;
                }
                binding.labelText.setText(response.getResult().getWord());
                binding.hintText.setText(response.getResult().getContent());
            }

            // Errors and cancellations leave the screen as it was; only onFinished hides the
            // loading dialog.
            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }
}
