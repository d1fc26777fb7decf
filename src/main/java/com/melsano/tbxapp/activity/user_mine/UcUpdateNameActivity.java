/*
 * Edits the user's nickname. The input is pre-filled from the nick_name preference. On save, the
 * text is trimmed and checked: an empty result shows a toast, otherwise a loading message appears
 * and the new name is posted to changeInfoUrl with empty image and sex fields, and
 * UcUpdateNameCallback receives the response. The back view finishes the activity.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.InputRowBinding;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

/**
 * 更新昵称
 */
public class UcUpdateNameActivity extends BActivity implements View.OnClickListener {
    public InputRowBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView();
        // Points the inherited currentActivity field at this activity once the layout is bound.
        currentActivity = UcUpdateNameActivity.this;

        binding.rightText.setText(
                "修改昵称"
        );
        // The field opens with whatever string is stored under nick_name.
        binding.contentField.setText(
                UserPrefs
                        .getStringPref(
                                "nick_name"
                        )
        );

        binding.arrow.setOnClickListener(
                this
        );
        binding.leftText.setOnClickListener(
                this
        );
    }

    /**
     * Inflates the layout, looks up its required views and sets it as the content view.
     */
    private void bindContentView() {
        View root = getLayoutInflater()
                .inflate(
                        R.layout.activity_update_name,
                        null,
                        false
                );
        // missingId follows each lookup in turn, so the exception below names the first required
        // view that the layout lacks.
        int missingId = R.id.edtNickname;
        CustomEditText input = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtNickname);
        if (input != null) {
            missingId = R.id.imgBack;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
            if (icon != null) {
                missingId = R.id.tvSave;
                TextView labelText = (TextView) ViewBindings.findChildViewById(root, R.id.tvSave);
                if (labelText != null) {
                    missingId = R.id.tvTitle;
                    TextView actionText = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                    if (actionText != null) {
                        LinearLayout layout = (LinearLayout) root;
                        binding = new InputRowBinding(
                                layout,
                                input,
                                icon,
                                labelText,
                                actionText
                        );
                        setContentView(
                                layout
                        );
                        return;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: {
                finish();

                break;
            }

            case R.id.tvSave: {
                // The text is trimmed before the empty check, so input of only spaces counts as
                // empty and shows the toast; " Tom " would be sent as "Tom".
                if (TextUtils
                        .isEmpty(
                                binding.contentField
                                        .getText()
                                        .toString()
                                        .trim()
                        )) {
                    ToastUtil
                            .show("请输入昵称");
                } else {
                    final String content = binding.contentField
                            .getText()
                            .toString()
                            .trim();

                    showLoadingWithMessage(
                            "加载中.."
                    );


                    // 请求数据
                    RequestParams params = new RequestParams(
                            ApiUrls
                                    .changeInfoUrl
                    );
                    // Keys and values pair by index: nick_name carries the trimmed input, and
                    // image and sex go as empty strings.
                    addEncryptedParams(
                            params,
                            new String[]{
                                    "nick_name",
                                    "image",
                                    "sex"
                            },
                            new String[]{
                                    content,
                                    "",
                                    ""
                            }
                    );


                    // The callback receives this activity twice and the request URI, and the
                    // TypeToken keeps BRes<DataStrBean> available for parsing the response.
                    x
                            .http()
                            .post(
                                    params,
                                    new UcUpdateNameCallback(
                                            UcUpdateNameActivity.this,
                                            UcUpdateNameActivity.this,
                                            params
                                                    .getUri(),
                                            new TypeToken<BRes<DataStrBean>>() {

                                            }
                                    )
                            );
                }


                break;
            }
        }
    }


}
