/*
 * Checks a name and an 18-character ID number typed on screen. When both pass, it records the
 * check in preferences and moves on to TakeAPhotoToSearchForAnswersActivity. onCreate binds the
 * views and routes the back and submit views to onClick. Submission validates in a fixed order:
 * name present, name at least two characters, ID present, then ID format, birth date and check
 * character. The first failure shows a toast and stops. On success, a loading indicator shows for
 * one second before the flag is written and this screen finishes.
 */
package com.melsano.tbxapp.activity.manager_pz_st;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;

import ui.binding.ItemEditBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util2.ToastUtil;
import app.util2.UserPrefs;

import validation.AuthValidator;

import androidx.viewbinding.ViewBindings;

public class RealNameAuthActivity extends BActivity implements View.OnClickListener {

    public ItemEditBinding binding;
    public AuthValidator validator;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.tvAuthentication) {
            // 姓名校验
            if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
                ToastUtil.show("请输入姓名");
                return;
            }
            String name = binding.nameEdit.getText().toString();
            // length() counts UTF-16 chars, so a two-character Chinese name passes.
            if (name.length() < 2) {
                ToastUtil.show("姓名不能少于2个字");
                return;
            }

            // 验证身份证号码
            String number = binding.idCardEdit.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtil.show("请输入身份证号码");
                return;
            }
            // 18位号码：出生日期须合法，且末位校验码须与前17位加权和对应
            boolean flag = false;
            // Requires exactly 17 digits followed by a digit or an uppercase X. A lowercase x, or
            // a 15-digit number, fails here and goes straight to the invalid-ID toast.
            if (number.length() == 18 && number.matches("\\d{17}[0-9X]")) {
                // Characters at index 6 through 13 hold the birth date as yyyyMMdd.
                String birthday = number.substring(6, 14);
                DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                // Non-lenient parsing rejects impossible dates, such as month 13 or day 32,
                // instead of rolling them into the next month.
                format.setLenient(false);
                boolean birthdayValid = false;
                try {
                    format.parse(birthday);
                    birthdayValid = true;
                } catch (ParseException e) {
                }
                if (birthdayValid) {
                    String body = number.substring(0, 17);
                    if (body == null || body.length() != 17) {
                        throw new IllegalArgumentException("长度必须为17");
                    }
                    if (!body.matches("\\d{17}")) {
                        throw new IllegalArgumentException("只能包含数字");
                    }
                    // Each of the first 17 digits is multiplied by its weight and the products are
                    // summed. sum % 11 then indexes checkCodes. Example: a weighted sum of 189
                    // gives 189 % 11 = 2, so the last character must be X. A sum of 22 gives 0, so
                    // it must be 1.
                    int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
                    int sum = 0;
                    for (int i = 0; i < 17; i++) {
                        sum += (body.charAt(i) - '0') * weights[i];
                    }
                    if (checkCodes[sum % 11] == number.charAt(17)) {
                        flag = true;
                    }
                }
            }
            if (!flag) {
                // Moves focus to the ID field so the user can correct it directly.
                binding.idCardEdit.requestFocus();
                ToastUtil.show("请输入合法的身份证号码");
                return;
            }
            String idCard = binding.idCardEdit.getText().toString();
            if (idCard.length() < 18) {
                ToastUtil.show("请输入18位正确的身份证号码");
                return;
            }

            showLoading();
            // Handler() binds to the current thread's looper, which is the main looper because
            // onClick runs on the UI thread. The Runnable can therefore update views and start an
            // activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The real_name_auth preference is set to true before navigating. finish()
                    // removes this screen, so Back from the next screen does not return here.
                    UserPrefs.putBooleanPref("real_name_auth", true);
                    ToastUtil.show("认证成功");
                    dismissLoading();
                    currentActivity.startActivity(new Intent(currentActivity, TakeAPhotoToSearchForAnswersActivity.class));
                    finish();
                }
            }, 1000L);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent because setContentView below attaches the root.
        View root = getLayoutInflater().inflate(R.layout.activity_real_name, null, false);
        // 依次查找布局中必需的子View，缺失时抛出异常
        int missingId = R.id.edtIdNo;
        EditText idCardEdit = (EditText) ViewBindings.findChildViewById(root, R.id.edtIdNo);
        if (idCardEdit != null) {
            missingId = R.id.edtName;
            EditText nameEdit = (EditText) ViewBindings.findChildViewById(root, R.id.edtName);
            if (nameEdit != null) {
                missingId = R.id.img;
                // img, linearLayout and tvTxtRealName are only checked to exist. The binding keeps
                // the root and the other four views.
                if ((ImageView) ViewBindings.findChildViewById(root, R.id.img) != null) {
                    missingId = R.id.imgBack;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
                    if (backImage != null) {
                        missingId = R.id.linearLayout;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout) != null) {
                            missingId = R.id.tvAuthentication;
                            TextView submitText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAuthentication);
                            if (submitText != null) {
                                missingId = R.id.tvTxtRealName;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTxtRealName) != null) {
                                    RelativeLayout layout = (RelativeLayout) root;
                                    binding = new ItemEditBinding(layout, idCardEdit, nameEdit, backImage, submitText);
                                    setContentView(layout);

                                    binding.backImage.setOnClickListener(this);
                                    binding.submitText.setOnClickListener(this);

                                    validator = new AuthValidator();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
