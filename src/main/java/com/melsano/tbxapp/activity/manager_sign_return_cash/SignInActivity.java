/*
 * Shows the user's sign-in days for one month in a horizontal list, together with a three-digit
 * total, and lets them sign in or open a rules dialog. onCreate checks the layout's views, builds
 * the binding, finds the current month in MonthOptionList and loads that month. The previous and
 * next arrows move selectedIndex within the list's bounds, update month and the label together,
 * and reload. loadSignDays sends the month field and, on success, fills the adapter, toggles the
 * empty text, scrolls to today and splits the total into three views.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingClickBean;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingDateBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.MonthOptionList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import app.sign.adapter.SignDayAdapter;
import api.ApiUrls;
import network2.EncryptedTypedCallback;
import ui.binding.SignInBinding;
import app.signin.dialog.SignInRulesDialog;
import app.util2.DateUtils;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

public class SignInActivity extends BActivity implements View.OnClickListener {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    public static final int DEFAULT_VALUE = 0;
    public static final int FLAG_NONE = 0;
    //绑定
    public SignInBinding binding;

    //签到日期日历适配器
    public SignDayAdapter dayAdapter;

    //月份
    public String month = "";
    //月份集合
    public MonthOptionList monthList;
    //选中月份
    public int selectedIndex = 0;

    /**
     * Every required view must exist; if one is missing, the NullPointerException at the bottom is
     * thrown before any listener or request is set up.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays 0 if the current month is not found in the list, so the screen then opens on the
        // first entry.
        int currentIndex = 0;
        //查找布局中的控件, 缺少控件时抛出异常
        View root = layoutInflater.inflate(R.layout.activity_sign_in, null, false);
        // Updated before each lookup, so the exception names the first view that was not found.
        int missingId = R.id.btn_goBack;
        ImageView btnGoBack = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_goBack);
        if (btnGoBack != null) {
            missingId = R.id.img_icon1;
            // img_icon1, linearLayout and tvSing are only checked for presence and are not kept in
            // the binding.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.img_icon1) != null) {
                missingId = R.id.iv_next;
                ImageView ivNext = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_next);
                if (ivNext != null) {
                    missingId = R.id.iv_prev;
                    ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_prev);
                    if (ivPrev != null) {
                        missingId = R.id.linearLayout;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout) != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView rvDays = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                            if (rvDays != null) {
                                missingId = R.id.tvData;
                                TextView tvMonth = (TextView) ViewBindings.findChildViewById(root, R.id.tvData);
                                if (tvMonth != null) {
                                    missingId = R.id.tvNo1;
                                    TextView tvTotal1 = (TextView) ViewBindings.findChildViewById(root, R.id.tvNo1);
                                    if (tvTotal1 != null) {
                                        missingId = R.id.tvNo2;
                                        TextView tvTotal2 = (TextView) ViewBindings.findChildViewById(root, R.id.tvNo2);
                                        if (tvTotal2 != null) {
                                            missingId = R.id.tvNo3;
                                            TextView tvTotal3 = (TextView) ViewBindings.findChildViewById(root, R.id.tvNo3);
                                            if (tvTotal3 != null) {
                                                missingId = R.id.tvNoneSingRecord;
                                                TextView tvEmpty = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoneSingRecord);
                                                if (tvEmpty != null) {
                                                    missingId = R.id.tvSee;
                                                    TextView tvPaidRules = (TextView) ViewBindings.findChildViewById(root, R.id.tvSee);
                                                    if (tvPaidRules != null) {
                                                        missingId = R.id.tv_singIn;
                                                        TextView tvSingIn = (TextView) ViewBindings.findChildViewById(root, R.id.tv_singIn);
                                                        if (tvSingIn != null) {
                                                            missingId = R.id.tv_singIn_rules;
                                                            TextView tvSingInRules = (TextView) ViewBindings.findChildViewById(root, R.id.tv_singIn_rules);
                                                            if (tvSingInRules != null) {
                                                                missingId = R.id.tvSing;
                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSing) != null) {
                                                                    // The layout's root must be a RelativeLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    RelativeLayout layout = (RelativeLayout) root;
                                                                    binding = new SignInBinding(layout, btnGoBack, ivNext, ivPrev,
                                                                            rvDays, tvMonth, tvTotal1, tvTotal2, tvTotal3, tvEmpty,
                                                                            tvPaidRules, tvSingIn, tvSingInRules);

                                                                    setContentView(layout);

                                                                    //绑定点击事件
                                                                    binding.tvSingInRules.setOnClickListener(this);
                                                                    binding.btnGoBack.setOnClickListener(this);
                                                                    binding.tvSingIn.setOnClickListener(this);
                                                                    binding.tvPaidRules.setOnClickListener(this);
                                                                    binding.ivPrev.setOnClickListener(this);
                                                                    binding.ivNext.setOnClickListener(this);

                                                                    dayAdapter = new SignDayAdapter();
                                                                    binding.rvDays.setAdapter(dayAdapter);

                                                                    // Lays the day items out in a single horizontal row,
                                                                    // oldest first; reverse layout is off.
                                                                    binding.rvDays.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
                                                                    RecyclerView.ItemDecoration itemDecoration = createItemDecoration(R.dimen.recycler_day_item_left, R.dimen.recycler_day_item_right, R.color.colorTransparent);
                                                                    binding.rvDays.addItemDecoration(itemDecoration);


                                                                    // Formatted as "yyyy-MM", which must equal a
                                                                    // MonthOptionList value exactly for the search below
                                                                    // to find it.
                                                                    month = DateUtils.format(System.currentTimeMillis(), "yyyy-MM");
                                                                    monthList = new MonthOptionList();
                                                                    // Stops at the first entry whose value matches.
                                                                    for (int i = 0; i < monthList.months.size(); i++) {
                                                                        if (monthList.months.get(i).value.equals(month)) {
                                                                            currentIndex = i;
                                                                            break;
                                                                        }
                                                                    }
                                                                    // selectedIndex, month and the shown label must stay
                                                                    // in step, because the arrow handlers step from
                                                                    // selectedIndex and loadSignDays sends month.
                                                                    selectedIndex = currentIndex;
                                                                    binding.tvMonth.setText(monthList.months.get(currentIndex).label);


                                                                    // The first load uses the month set above.
                                                                    loadSignDays();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goBack:
                //调用返回事件
                finish();
                break;
            case R.id.iv_next:
                // Moves forward only while there is a later entry; with 12 months and
                // selectedIndex at 11, it shows a toast naming the last label and does not load.
                if (selectedIndex < monthList.months.size() - 1) {
                    selectedIndex++;
                    String label = monthList.months.get(selectedIndex).label;
                    binding.tvMonth.setText(label);
                    // month is updated before loadSignDays, because the request reads this field
                    // rather than taking it as an argument.
                    month = monthList.months.get(selectedIndex).value;
                    loadSignDays();
                } else {
                    ToastUtil.show("时间不得晚于" + monthList.months.get(monthList.months.size() - 1).label);
                }
                break;
            case R.id.iv_prev:
                // Moves back only while the index is above 0; at 0 the toast text is fixed rather
                // than read from the first entry's label.
                if (selectedIndex > 0) {
                    selectedIndex--;
                    String label = monthList.months.get(selectedIndex).label;
                    binding.tvMonth.setText(label);
                    month = monthList.months.get(selectedIndex).value;
                    loadSignDays();
                } else {
                    ToastUtil.show("时间不得早与2022年1月");
                }
                break;
            case R.id.tv_singIn:
                showLoadingWithMessage("加载中..");
                // Sends the sign-in request with no extra fields; the reply, parsed as
                // BRes<SingClickBean>, goes to SignClickCallback.
                RequestParams params = new RequestParams(ApiUrls.signUrl);
                addEncryptedParams(params, new String[0], new String[0]);
                x.http().post(params, new SignClickCallback(this, this, params.getUri(), new TypeToken<BRes<SingClickBean>>() {
                }));
                break;
            case R.id.tv_singIn_rules:
                SignInRulesDialog dialog = new SignInRulesDialog(currentActivity);
                dialog.show();
                break;

        }
    }

    /**
     * Each call posts a fresh request for the current value of month and shows the loading message
     * first.
     */
    public final void loadSignDays() {
        showLoadingWithMessage("加载中..");
        //构建请求参数
        RequestParams areaParams = new RequestParams(ApiUrls.signDayUrl);
        // The only field sent is "month", in the same "yyyy-MM" form the month list values use.
        addEncryptedParams(areaParams, new String[]{
                "month"
        }, new String[]{
                month
        });
        //联网访问
        x.http().post(areaParams, new EncryptedTypedCallback<SingDateBean>(this, areaParams.getUri(), new TypeToken<BRes<SingDateBean>>() {
        }) {

            @Override
            public void onSuccess(String result) {
                // The base handling runs before the local JSON formatting calls.
                super.onSuccess(result);
                String formattedResult = JsonUtils.formatJson(result);
                JsonUtils.unescapeUnicode(formattedResult);
            }

            @Override
            public void onRequestSuccess(SingDateBean dateBean) {
                super.onRequestSuccess(dateBean);

                // getDays() must return a non-null list; an empty list shows the no-record text.
                if (dateBean.getDays().size() == 0) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                }

                // The adapter gets the same list the loop below indexes, so a position found here
                // matches a row on screen.
                dayAdapter.setList(dateBean.getDays());

                // Day strings must use "yyyy-MM-dd" to match; the loop does not break, so the last
                // matching index wins, and with no match the list is not scrolled.
                String today = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
                for (int i = 0; i < dateBean.getDays().size(); i++) {
                    if (today.equals(dateBean.getDays().get(i).getDay())) {
                        binding.rvDays.scrollToPosition(i);
                    }
                }


                //签到天数拆分为三位数字显示
                int signInTotal = Integer.parseInt(dateBean.getTotal());
                // Values below 10 fill the first two views with "0": 7 becomes "0", "0", "7", and
                // a negative value such as -3 becomes "0", "0", "-3"; 1000 or more matches no
                // branch, so the views keep their earlier text. A non-numeric total makes parseInt
                // throw NumberFormatException.
                if (signInTotal < 10) {
                    //低于十
                    binding.tvTotal1.setText("0");
                    binding.tvTotal2.setText("0");
                    binding.tvTotal3.setText(String.valueOf(signInTotal));
                } else if (signInTotal > 9 && signInTotal < 100) {
                    //高于十和低于百
                    String totalText = String.valueOf(signInTotal);
                    binding.tvTotal1.setText("0");
                    // Two-digit case: 45 becomes "0", "4", "5".
                    binding.tvTotal2.setText(totalText.substring(0, 1));
                    binding.tvTotal3.setText(totalText.substring(1, 2));
                } else if (signInTotal > 99 && signInTotal < 1000) {
                    //高于百
                    String totalText = String.valueOf(signInTotal);
                    // Three-digit case: 123 becomes "1", "2", "3".
                    binding.tvTotal1.setText(totalText.substring(0, 1));
                    binding.tvTotal2.setText(totalText.substring(1, 2));
                    binding.tvTotal3.setText(totalText.substring(2, 3));
                }

            }
        });
    }


}
