/*
 * Drives the membership screen's bound views. It fills the agreement text, wires the click
 * handlers, feeds the privilege grid and the FAQ list from a VipPrerogativeDataCon, and asks a
 * configuration endpoint whether to show the block of companion-app buttons. initTeQuan must run
 * before any of the three app tabs is tapped, because their handlers call vipTqAdapter, which
 * stays null until then. The configure reply decides llAuditMode's visibility, and the
 * download/open labels are refreshed only when that block becomes visible. The label click
 * handlers then read those labels to choose between the store page and launching the app. The
 * context must be a MembersActivity for the back button and a BActivity for the request.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.adapter.ProblemAdapter;
import com.melsano.tbxapp.activity.user_member.adapter.VipTqAdapter;
import com.melsano.tbxapp.activity.user_member.bean.VipPrerogativeDataCon;
import com.melsano.tbxapp.bean.ConfigureShowBean;
import com.melsano.tbxapp.databinding.ActivityNewVipBinding;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.HttpSignReturnCash;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.manager.AppInstalledManager;
import com.melsano.tbxapp.manager.AppStoreUtils;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.HtmlTextColorUtils;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.widget.dialog.DialogMultipleProtocols;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MembersActivityManager {
    private ActivityNewVipBinding binding;
    private Context context;
    /**
     * Source of the privilege lists and FAQ entries. It is created in the constructor and replaced
     * again in initTeQuan, so initChangJWt reads whichever instance is current at the time it
     * runs.
     */
    private VipPrerogativeDataCon vipPrerogative;
    /**
     * Adapter for the privilege grid. It is null until initTeQuan runs, so the tab click handlers
     * in setOnClick depend on that call having happened first.
     */
    private VipTqAdapter vipTqAdapter;
    /**
     * Version code and channel name as strings, captured once at construction and compared with
     * the configure response to decide whether the app block is shown.
     */
    public String APP_VERSION_CODE = "";
    public String APP_CHANNEL = "";
    public MembersActivityManager(Context context, ActivityNewVipBinding binding) {
        this.context = context;
        this.APP_VERSION_CODE = String.valueOf(App.getInstance().getAppVersionCode());
        this.APP_CHANNEL = App.getInstance().getChannelName();
        this.binding = binding;
        vipPrerogative = new VipPrerogativeDataCon(context);
    }
    /**
     * Fills the agreement line with the formatted text of several protocols; tapping it opens the
     * matching dialog wired in setOnClick.
     */
    public void initValue() {
        binding.includeBottomUi.tvAgreementSelected.setText(HtmlTextColorUtils.multipleProtocols());
    }
    /**
     * Registers the click handlers on the bound views. The handlers read adapter and label state
     * only when clicked, so their order relative to initTeQuan matters only once a tab is tapped.
     */
    public void setOnClick() {
        binding.imgBack.setOnClickListener(v -> ((MembersActivity) context).finish());
        binding.includeBottomUi.tvAgreementSelected.setOnClickListener(v -> {
            DialogMultipleProtocols dialogMultipleProtocols = new DialogMultipleProtocols(context);
            dialogMultipleProtocols.show();
        });
        binding.includeTq.tvOpenZeroPurchase.setOnClickListener(v -> {
            HttpSignReturnCash httpSignReturnCash = new HttpSignReturnCash(context);
            httpSignReturnCash.onClickSignReturnCash(false);
        });
        binding.includeTq.tvOpenEnglishApp.setOnClickListener(v -> AppStoreUtils.launchAppDetail(context, "com.melsano.tbxapp"));
        // The three app tabs share one grid: each tap marks its tab selected through
        // switchTqAppIcon and swaps the grid data to that app's privilege list.
        binding.includeTq.llEnglishApp.setOnClickListener(v -> {
            switchTqAppIcon(binding.includeTq.llEnglishApp);
            vipTqAdapter.setNewData(vipPrerogative.getEnglishData());
        });
        binding.includeTq.llChineseApp.setOnClickListener(v -> {
            switchTqAppIcon(binding.includeTq.llChineseApp);
            vipTqAdapter.setNewData(vipPrerogative.getChineseData());
        });
        binding.includeTq.llCzApp.setOnClickListener(v -> {
            switchTqAppIcon(binding.includeTq.llCzApp);
            vipTqAdapter.setNewData(vipPrerogative.getMiddleSchool());
        });
        binding.includeTq.tvOpenChineseApp.setOnClickListener(v -> AppStoreUtils.launchAppDetail(context, "com.qyj.chinese"));
        binding.includeTq.tvOpenCzApp.setOnClickListener(v -> AppStoreUtils.launchAppDetail(context, "chuzhong.tongbuxue"));
        // The button text doubles as state. appDownloadAndOpenAndFavorableComment sets it to the
        // download or open label, and this handler branches on that text; any other text does
        // nothing. For this app the open label only shows a toast saying the current app is
        // already open.
        binding.includeTq.tvDOFEnglishApp.setOnClickListener(v -> {
            String label = binding.includeTq.tvDOFEnglishApp.getText().toString();
            if ("下载".equals(label)) {
                AppStoreUtils.launchAppDetail(context, "com.melsano.tbxapp");
            } else if ("打开".equals(label)) {
                CustomToast.show("当前应用已打开");
            }
        });
        // 小学语文同步
        binding.includeTq.tvDOFChineseApp.setOnClickListener(v -> {
            String label = binding.includeTq.tvDOFChineseApp.getText().toString();
            if ("下载".equals(label)) {
                AppStoreUtils.launchAppDetail(context, "com.qyj.chinese");
            } else if ("打开".equals(label)) {
                // Installation is checked again at click time, so a label left at open after the
                // app was removed gives a toast instead of a launch attempt.
                if (AppInstalledManager.isAppInstalledChinese(context)) {
                    AppStoreUtils.launchApp(context, "com.qyj.chinese", "com.qyj.chinese.ui.StartActivity");
                } else {
                    CustomToast.show("未安装小学语文同步学软件");
                }
            }
        });
        // 初中语数英同步
        binding.includeTq.tvDOFCzApp.setOnClickListener(v -> {
            String label = binding.includeTq.tvDOFCzApp.getText().toString();
            if ("下载".equals(label)) {
                AppStoreUtils.launchAppDetail(context, "chuzhong.tongbuxue");
            } else if ("打开".equals(label)) {
                if (AppInstalledManager.isAppInstalledCz(context)) {
                    AppStoreUtils.launchApp(context, "chuzhong.tongbuxue", "chuzhong.tongbuxue.ui.StartActivity");
                } else {
                    CustomToast.show("未安装初中语数英同步学软件");
                }
            }
        });
        // Flips the agreement checkbox's selected state on each tap; the view's selected flag is
        // the only record of that choice in this class.
        binding.includeBottomUi.imgCheckProtocols.setOnClickListener(v -> {
            if (binding.includeBottomUi.imgCheckProtocols.isSelected()) {
                binding.includeBottomUi.imgCheckProtocols.setSelected(false);
            } else {
                binding.includeBottomUi.imgCheckProtocols.setSelected(true);
            }
        });
    }
    /**
     * Clears all three tab selections and then selects the given layout, so exactly one tab is
     * selected after each tap.
     */
    private void switchTqAppIcon(LinearLayout linearLayout) {
        binding.includeTq.llEnglishApp.setSelected(false);
        binding.includeTq.llChineseApp.setSelected(false);
        binding.includeTq.llCzApp.setSelected(false);
        linearLayout.setSelected(true);
    }
    /**
     * Binds the FAQ list to a fresh ProblemAdapter and loads the questions from the current
     * VipPrerogativeDataCon.
     */
    public void initChangJWt() {
        ProblemAdapter problemAdapter = new ProblemAdapter(context);
        binding.includeTq.lvWt.setAdapter(problemAdapter);
        problemAdapter.setNewData(vipPrerogative.getListProblem());
    }
    /**
     * Builds a new data source and grid adapter, then shows the English app's privileges with its
     * tab selected, matching the state switchTqAppIcon would produce for that tab.
     */
    public void initTeQuan() {
        vipPrerogative = new VipPrerogativeDataCon(context);
        vipTqAdapter = new VipTqAdapter(context);
        binding.includeTq.grTq.setAdapter(vipTqAdapter);

        vipTqAdapter.setNewData(vipPrerogative.getEnglishData());
        binding.includeTq.llEnglishApp.setSelected(true);
        binding.includeTq.llChineseApp.setSelected(false);
        binding.includeTq.llCzApp.setSelected(false);
    }
    /**
     * Posts the name and testing parameters to the configure endpoint through BActivity.setParams,
     * then sets llAuditMode from the reply. Request errors and thrown exceptions both hide the
     * block.
     */
    public void httpConfigureShow() {
        RequestParams requestParams = new RequestParams(Api.configure_show);
        ((BActivity) context).setParams(requestParams
                , new String[]{"name", "testing"}
                , new String[]{"小学英语", "1"});

        x.http().post(requestParams
                , new XCBack<ConfigureShowBean>(context, requestParams.getUri()
                        , new TypeToken<BRes<ConfigureShowBean>>() {
                }) {

                    @Override
                    public void onRequestSuccess(String code, String desc
                            , ConfigureShowBean entity) {
                        super.onRequestSuccess(entity);
                        // If hidden_all_contact_app_channel is not "2", the block is hidden. If it
                        // is "2" and the server version equals this build's version code, the
                        // block is hidden only when this build's channel appears in
                        // hidden_contact_app_channel; a different version always shows it.
                        // Example: local "120" against app_version "120" with the channel listed
                        // gives GONE, while app_version "121" gives VISIBLE.
                        if (entity.getHidden_all_contact_app_channel().equals("2")) {
                            if (APP_VERSION_CODE.equals(entity.getApp_version())) {
                                if (entity.getHidden_contact_app_channel().contains(APP_CHANNEL)) {
                                    binding.includeTq.llAuditMode.setVisibility(View.GONE);
                                } else {
                                    binding.includeTq.llAuditMode.setVisibility(View.VISIBLE);
                                    // Labels are refreshed only on the paths that make the block
                                    // visible; the hidden paths leave the button text untouched.
                                    appDownloadAndOpenAndFavorableComment();
                                }
                            } else {
                                binding.includeTq.llAuditMode.setVisibility(View.VISIBLE);
                                appDownloadAndOpenAndFavorableComment();
                            }
                        } else {
                            binding.includeTq.llAuditMode.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRequestError(String errorMsg) {
                        binding.includeTq.llAuditMode.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        super.onError(ex, isOnCallback);
                        LogUtil.e("LogUtil", ex.toString(), "");
                        binding.includeTq.llAuditMode.setVisibility(View.GONE);
                    }
                });

    }
    /**
     * Sets each companion-app button to the open label when that app is installed, else to the
     * download label. The English button is only ever set to open, so when that app is not
     * installed it keeps its current text.
     */
    private void appDownloadAndOpenAndFavorableComment() {
        if (AppInstalledManager.isAppInstalledEnglish(context)) {
            binding.includeTq.tvDOFEnglishApp.setText("打开");
        }

        if (AppInstalledManager.isAppInstalledChinese(context)) {
            binding.includeTq.tvDOFChineseApp.setText("打开");
        } else {
            binding.includeTq.tvDOFChineseApp.setText("下载");
        }

        if (AppInstalledManager.isAppInstalledCz(context)) {
            binding.includeTq.tvDOFCzApp.setText("打开");
        } else {
            binding.includeTq.tvDOFCzApp.setText("下载");
        }
    }
}
