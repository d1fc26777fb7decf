package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_pz_st.RealNameAuthActivity;
import com.melsano.tbxapp.activity.manager_pz_st.TakeAPhotoToSearchForAnswersActivity;
import com.melsano.tbxapp.activity.user_mine.bean.VersionModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.ConfigureShowBean;
import com.melsano.tbxapp.databinding.ActivityMainBinding;
import com.melsano.tbxapp.fragment.MainHomeHbFrag;
import com.melsano.tbxapp.fragment.MainHomeMineFrag;
import com.melsano.tbxapp.fragment.MainShenHeFrag1;
import com.melsano.tbxapp.fragment.home.MainHomePageFrag3;
import com.melsano.tbxapp.manager.ApkUpgradeInstallManager;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import app.util2.UserPrefs;
import network2.EncryptedTypedCallback;

/**
 * Main screen: a tab bar under a fragment container. Each tab's fragment is created on its first
 * selection and then kept, hidden while another tab shows. The floating button opens the photo
 * search (after the real-name check the first time); the app configuration is requested once at
 * start for the switches the tabs read.
 */
public class MainActivity extends BActivity implements View.OnClickListener {

    /**
     * Holds the tab bar, which StudyFrag3 hides while its page scrolls down.
     */
    public static final class BottomNavView {
        public final View bottomBar;

        BottomNavView(View bottomBar) {
            this.bottomBar = bottomBar;
        }
    }

    public ActivityMainBinding binding;

    public BottomNavView bottomNavView;

    private final Fragment[] tabs = new Fragment[4];

    private TextView[] tabButtons;

    private int currentTab = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bottomNavView = new BottomNavView(binding.llBottom);

        // Only the tabs with a fragment of the current generation are shown.
        binding.tvBtnRead.setVisibility(View.GONE);
        binding.tvReadAloud.setVisibility(View.GONE);
        tabButtons = new TextView[]{binding.tvBtnHomePage, binding.tvBtnSheHePage, binding.tvBtnHb, binding.tvBtnMine};
        for (TextView button : tabButtons) {
            button.setOnClickListener(this);
        }
        binding.linearPzSt.setOnClickListener(this);
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (tabs[i] != null) {
                    restored.hide(tabs[i]);
                }
            }
            restored.commitNow();
        }
        selectTab(0);
        requestConfigure();
    }

    /** Stores the configuration's five_star switch, which the mine tab reads for its review row. */
    private void requestConfigure() {
        RequestParams params = new RequestParams(ApiUrls.confShowUrl);
        addEncryptedParams(params, new String[]{"name", "testing"}, new String[]{"小学英语", "1"});
        x.http().post(params, new EncryptedTypedCallback<ConfigureShowBean>(this, params.getUri(), new TypeToken<BRes<ConfigureShowBean>>() {
        }) {
            @Override
            public void onRequestSuccess(ConfigureShowBean result) {
                UserPrefs.putStringPref("five_star", result.getFive_star());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.linearPzSt) {
            startActivity(new Intent(this, UserPrefs.getBooleanPref("real_name_auth") ? TakeAPhotoToSearchForAnswersActivity.class : RealNameAuthActivity.class));
            return;
        }
        for (int i = 0; i < tabButtons.length; i++) {
            if (v == tabButtons[i]) {
                selectTab(i);
            }
        }
    }

    public final void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
            tabButtons[currentTab].setSelected(false);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(binding.frMain.getId(), tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        tabButtons[index].setSelected(true);
        bottomNavView.bottomBar.setVisibility(View.VISIBLE);
        transaction.commitNow();
        currentTab = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new MainHomePageFrag3();
            case 1:
                return new MainShenHeFrag1();
            case 2:
                return new MainHomeHbFrag();
            default:
                return new MainHomeMineFrag();
        }
    }

    /**
     * A newer version whose apk is already downloaded is offered for install; otherwise the user
     * is asked to download it.
     */
    public void checkDownloadApkAbout(String versionCode, String downUrl) {
        ApkUpgradeInstallManager manager = new ApkUpgradeInstallManager(this);
        if (manager.readLocalApkVersionCode() >= Integer.parseInt(versionCode)) {
            manager.installApk(manager.apkFile());
            return;
        }
        VersionModel versionModel = new VersionModel();
        versionModel.setCode(versionCode);
        versionModel.setVersion_url(downUrl);
        manager.downloadUpdateApkDialogHint(versionModel);
    }
}
