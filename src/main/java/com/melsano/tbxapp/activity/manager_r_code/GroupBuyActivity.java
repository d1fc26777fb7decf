/*
 * Builds a group purchase page for a one-year membership code and gives only its back button an
 * action. onCreate looks up twelve views in turn. Five of them go into an OverlayBinding with the
 * root; the other seven are only checked for presence, so removing any of them from the layout
 * makes the page throw on start. After binding it hides one label, registers click listeners, sets
 * the title and fills the agreement line with two coloured HTML spans.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.binding.ItemDualIconBinding;
import ui.binding.OverlayBinding;
import ui.binding.LayoutVipPageBottomUiLianXuBinding;
import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

@Deprecated
public class GroupBuyActivity extends BActivity implements View.OnClickListener {


    /**
     * Holds the root, title bar, bottom panel, divider and the views tvNumAdd and tvNumDelete.
     */
    public OverlayBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_group_buy, null, false);
        // Each missingId assignment comes right before its lookup, so the exception names the
        // first missing view; if everything up to tvPrice exists but tvTxt1 does not, it reports
        // tvTxt1.
        int missingId = R.id.appPar;
        View titleView = ViewBindings.findChildViewById(rootView, R.id.appPar);
        if (titleView != null) {
            ItemDualIconBinding titleBar = ItemDualIconBinding.bind(titleView);
            missingId = R.id.includeBottomUi;
            View headerView = ViewBindings.findChildViewById(rootView, R.id.includeBottomUi);
            if (headerView != null) {
                // includeBottomUi is an included layout with its own binding class; its labels and
                // avatar are used below.
                LayoutVipPageBottomUiLianXuBinding headerBinding = LayoutVipPageBottomUiLianXuBinding.bind(headerView);
                missingId = R.id.line;
                View dividerView = ViewBindings.findChildViewById(rootView, R.id.line);
                if (dividerView != null) {
                    missingId = R.id.llTxt;
                    // Views looked up but not kept, like llTxt here, are checked only to confirm
                    // the layout contains them.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTxt) != null) {
                        missingId = R.id.reBuyInfo;
                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.reBuyInfo) != null) {
                            missingId = R.id.reVipGroup;
                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.reVipGroup) != null) {
                                missingId = R.id.tvNumAdd;
                                TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumAdd);
                                if (textOne != null) {
                                    missingId = R.id.tvNumDelete;
                                    TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumDelete);
                                    if (textTwo != null) {
                                        missingId = R.id.tvPrice;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice) != null) {
                                            missingId = R.id.tvTxt1;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTxt1) != null) {
                                                missingId = R.id.tvTxt2;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTxt2) != null) {
                                                    missingId = R.id.tvTxt3;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTxt3) != null) {
                                                        // Reached only after all twelve lookups succeeded;
                                                        // the root must be a RelativeLayout or this cast
                                                        // throws.
                                                        RelativeLayout layout = (RelativeLayout) rootView;
                                                        binding = new OverlayBinding(layout, titleBar, headerBinding, dividerView, textOne, textTwo);
                                                        setContentView(layout);

                                                        //点击事件
                                                        binding.titleBar.leftIcon.setOnClickListener(this);
                                                        // GONE removes labelSix from layout entirely, so it
                                                        // takes no space, unlike INVISIBLE.
                                                        binding.headerBinding.labelSix.setVisibility(View.GONE);
                                                        // Several views get this page as their click
                                                        // listener. onClick acts only on imgBack, so
                                                        // clicks on the rest have no effect here.
                                                        binding.headerBinding.labelThree.setOnClickListener(this);
                                                        binding.headerBinding.labelFour.setOnClickListener(this);
                                                        binding.headerBinding.labelTwo.setOnClickListener(this);
                                                        binding.headerBinding.avatarImage.setOnClickListener(this);
                                                        binding.textOne.setOnClickListener(this);
                                                        binding.textTwo.setOnClickListener(this);

                                                        //标题栏
                                                        binding.titleBar.subtitleText.setText("批量购买一年会员兑换码");

                                                        //文案头片
                                                        String paddingText = "本次为团购，一经售出无法退款";
                                                        String highLightText = "《团购协议》";
                                                        // Two font spans are joined, the no-refund notice in
                                                        // #A8A8A8 followed by the agreement title in
                                                        // #355CEA; Html.fromHtml turns them into styled text
                                                        // on one line.
                                                        String text = "<font color='#A8A8A8'>" + paddingText + "</font>" + "<font color='#355CEA'>" + highLightText + "</font>";
                                                        binding.headerBinding.labelOne.setText(Html.fromHtml(text));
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
        // Only reached when a lookup failed, since the success path returns before here.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            finish();
        }
    }


}
