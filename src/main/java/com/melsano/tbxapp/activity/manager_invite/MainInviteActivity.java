/*
 * Shows the invite screen. onCreate binds the required views and fills a fixed three-step list.
 * Each onStart then queries the invite count, which picks which of the four reward tiers is shown,
 * and queries the invite records, which fill the count text and the record list. All four tier
 * buttons lead to one claim path in onClick, which queries the claimable days again before
 * requesting them. The binding must be set in onCreate before any callback or showRewardTier uses
 * it.
 */
package com.melsano.tbxapp.activity.manager_invite;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import network2.RequestCallback;
import app.invite.SimpleCloseDialog;
import query.DaysQueryCallback;
import query.ParticipationQuery;
import databinding.MainInviteBinding;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import com.melsano.tbxapp.activity.manager_invite.adapter.InviteRecordAdapter;
import com.melsano.tbxapp.activity.manager_invite.adapter.ParticipationStepsAdapter;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteDataBean;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteRecordBean;
import com.melsano.tbxapp.activity.manager_invite.bean.ParticipationStepsBean;
import com.melsano.tbxapp.http.HttpInviterServer;
import com.melsano.tbxapp.widget.MyListView;

import java.util.ArrayList;

/**
 * 邀请主界面
 */
public class MainInviteActivity extends BActivity implements View.OnClickListener {

    /**
     * Built by hand in onCreate from views found one by one. It stays null if a required view is
     * missing, because onCreate throws first.
     */
    public MainInviteBinding binding;

    public HttpInviterServer inviteServer;

    public ArrayList<ParticipationStepsBean> steps;
    public InviteRecordAdapter recordAdapter;
    public ParticipationStepsAdapter stepsAdapter;                  //步骤列表数据加载

    /**
     * The invite count that means no tier is reached. When the parsed count equals it, onStart
     * hides every tier button and icon.
     */
    public static final int initialCount = 0;

    /**
     * Inflates the layout, then looks up each required view inside a labeled block and leaves the
     * block at the first null. missingId is set before each lookup, so the exception thrown after
     * the block names the view that was absent. Only a full pass reaches the return.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_invite_activity, null, false);
        //逐个查找必需的控件，缺失时抛出异常
        int missingId;
        bind:
        {
            missingId = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (closeButton == null) break bind;
            missingId = R.id.record_container;
            LinearLayout recordContainer = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (recordContainer == null) break bind;
            missingId = R.id.layout_invite_tiers;
            // These three containers are only checked for presence. They are not stored in the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.layout_invite_steps;
            if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.layout_invite_records;
            if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.record_list;
            MyListView recordList = (MyListView) ViewBindings.findChildViewById(root, missingId);
            if (recordList == null) break bind;
            missingId = R.id.steps_list;
            MyListView stepsList = (MyListView) ViewBindings.findChildViewById(root, missingId);
            if (stepsList == null) break bind;
            missingId = R.id.tier1_icon;
            View tier1Icon = ViewBindings.findChildViewById(root, missingId);
            if (tier1Icon == null) break bind;
            missingId = R.id.tier2_icon;
            View tier2Icon = ViewBindings.findChildViewById(root, missingId);
            if (tier2Icon == null) break bind;
            missingId = R.id.tier3_icon;
            View tier3Icon = ViewBindings.findChildViewById(root, missingId);
            if (tier3Icon == null) break bind;
            missingId = R.id.tier4_icon;
            View tier4Icon = ViewBindings.findChildViewById(root, missingId);
            if (tier4Icon == null) break bind;
            missingId = R.id.rule_button;
            TextView ruleButton = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (ruleButton == null) break bind;
            missingId = R.id.invite_count_text;
            TextView inviteCountText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (inviteCountText == null) break bind;
            missingId = R.id.gift_total_text;
            TextView giftTotalText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (giftTotalText == null) break bind;
            missingId = R.id.tier1_button;
            TextView tier1Button = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tier1Button == null) break bind;
            missingId = R.id.tier2_button;
            TextView tier2Button = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tier2Button == null) break bind;
            missingId = R.id.tier3_button;
            TextView tier3Button = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tier3Button == null) break bind;
            missingId = R.id.tier4_button;
            TextView tier4Button = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tier4Button == null) break bind;

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new MainInviteBinding(rootLayout, closeButton, recordContainer, recordList, stepsList,
                    tier1Icon, tier2Icon, tier3Icon, tier4Icon, ruleButton, inviteCountText, giftTotalText,
                    tier1Button, tier2Button, tier3Button, tier4Button);
            // The activity handles every click itself, and onClick dispatches on the view id.
            setContentView(rootLayout);
            binding.closeButton.setOnClickListener(this);
            binding.ruleButton.setOnClickListener(this);
            //4种阶梯状态的点击事件，用来领取阶梯奖励
            binding.tier1Button.setOnClickListener(this);
            binding.tier2Button.setOnClickListener(this);
            binding.tier3Button.setOnClickListener(this);
            binding.tier4Button.setOnClickListener(this);

            inviteServer = new HttpInviterServer(this);

            // Stays hidden until the record query in onStart returns a non-empty list.
            binding.recordContainer.setVisibility(View.GONE);    //有邀请记录时再显示

            steps = new ArrayList<>();
            steps.add(new ParticipationStepsBean(R.mipmap.icon_invite_step1, "STEP 1", "邀请好友下载同步学APP", "立即邀请好友"));
            steps.add(new ParticipationStepsBean(R.mipmap.icon_invite_step2, "STEP 2", "新用户下载APP绑定邀请码", "复制邀请码"));
            steps.add(new ParticipationStepsBean(R.mipmap.icon_invite_step3, "STEP 3", "邀请好友下载同步学APP", ""));
            stepsAdapter = new ParticipationStepsAdapter(this, new ParticipationQuery(this));
            binding.stepsList.setAdapter(stepsAdapter);
            //初始化并关联适配器
            recordAdapter = new InviteRecordAdapter(this);
            binding.recordList.setAdapter(recordAdapter);
            stepsAdapter.setNewData(steps);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Runs each time the screen becomes visible, so both queries repeat and the tiers and records
     * refresh after returning from another screen. The two requests are independent, and their
     * callbacks may arrive in either order.
     */
    @Override
    public final void onStart() {
        super.onStart();
        //查询天数和阶梯并显示
        inviteServer.queryInviteData(new RequestCallback<InviteDataBean>() {
            @Override
            public void onResult(InviteDataBean result) {
                JsonUtils.logObject(result);
                // invite_count arrives as a string. Integer.parseInt throws NumberFormatException
                // if it is null or not a decimal integer.
                final int intCount = Integer.parseInt(result.getInvite_count());
                // Maps the count to one tier: 0 shows none, 1 to 2 shows tier 1, 3 to 4 tier 2, 5
                // to 8 tier 3, and 9 or more tier 4. For example, 4 takes the 3-to-4 branch and
                // shows tier2Button and tier2Icon. A negative count matches no branch and leaves
                // visibility unchanged.
                if (intCount == initialCount) {
                    showRewardTier(MainInviteActivity.this, null, null);
                } else if (intCount >= 1 && intCount < 3) {
                    showRewardTier(MainInviteActivity.this, binding.tier1Button, binding.tier1Icon);
                } else if (intCount >= 3 && intCount < 5) {
                    showRewardTier(MainInviteActivity.this, binding.tier2Button, binding.tier2Icon);
                } else if (intCount >= 5 && intCount < 9) {
                    showRewardTier(MainInviteActivity.this, binding.tier3Button, binding.tier3Icon);
                } else if (intCount >= 9) {
                    showRewardTier(MainInviteActivity.this, binding.tier4Button, binding.tier4Icon);
                }
            }
        });

        inviteServer.queryInviteRecord(new RequestCallback<InviteRecordBean>() {
            @Override
            public void onResult(InviteRecordBean result) {
                JsonUtils.logObject(result);
                // Appends a fixed suffix to the gift total, which must be non-null for concat to
                // run.
                binding.giftTotalText.setText(result.getGift_total().concat("人已获得"));
                // The displayed count is the size of the record list, not the invite_count field
                // read by the other query.
                String content = "已邀请好友" + result.getLists().size() + "人";
                // The span covers the digits between the two fixed characters. With 3 records the
                // text is 已邀请好友3人 and 友 is at index 4, so start is 5 and end is 6. With 12 records
                // end becomes 7 and both digits are styled.
                int start = content.indexOf("友") + 1;
                int end = content.indexOf("人");
                SpannableString spannableString = new SpannableString(content);
                // The second argument true makes 17 a size in density-independent pixels rather
                // than raw pixels.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(17, true);
                spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.c_06C14E)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.inviteCountText.setText(spannableString);

                // The record container shows only when there is at least one record. An empty list
                // or a failed request keeps it hidden.
                if (result.getLists().size() > 0) {
                    binding.recordContainer.setVisibility(View.VISIBLE);
                    recordAdapter.setNewData(result.getLists());
                } else {
                    binding.recordContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                binding.recordContainer.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 奖励徽章的显示图隐藏判断
     */
    public static void showRewardTier(MainInviteActivity activity, TextView buttonView, View iconView) {
        // Hides all four buttons and icons first so that at most one pair stays visible, then
        // shows the given pair. A null buttonView, as passed for a zero count, leaves every tier
        // hidden, and a non-null buttonView needs a non-null iconView. The method is static and
        // reaches the views through the given activity's binding.
        activity.binding.tier1Button.setVisibility(View.GONE);
        activity.binding.tier2Button.setVisibility(View.GONE);
        activity.binding.tier3Button.setVisibility(View.GONE);
        activity.binding.tier4Button.setVisibility(View.GONE);

        activity.binding.tier1Icon.setVisibility(View.GONE);
        activity.binding.tier2Icon.setVisibility(View.GONE);
        activity.binding.tier3Icon.setVisibility(View.GONE);
        activity.binding.tier4Icon.setVisibility(View.GONE);

        if (buttonView != null) {
            buttonView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.close_button:
                finish();
                break;
            case R.id.rule_button:
                new SimpleCloseDialog(this).show();
                break;
            // All four tier buttons share one claim path, and which tier was tapped does not
            // change the request.
            case R.id.tier1_button:
            case R.id.tier2_button:
            case R.id.tier3_button:
            case R.id.tier4_button:
                //查询可领取天数
                inviteServer.queryInviteData(new RequestCallback<InviteDataBean>() {
                    @Override
                    public void onResult(InviteDataBean result) {
                        JsonUtils.logObject(result);
                        // The claimable days are fetched again when the button is clicked, not
                        // reused from onStart. A null, empty or 0 value shows a toast and stops.
                        // Any other string, for example 3, is passed unchanged to queryDataByDays.
                        if (TextUtils.isEmpty(result.getCan_get_day()) || "0".equals(result.getCan_get_day())) {
                            ToastUtil.show("暂无可领取天数");
                            return;
                        }
                        inviteServer.queryDataByDays(result.getCan_get_day(), new DaysQueryCallback(MainInviteActivity.this));
                    }
                });
                break;
        }
    }
}
