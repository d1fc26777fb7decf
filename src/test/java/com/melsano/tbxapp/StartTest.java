/*
 * Drives the app from its launcher through Host, which taps views by key, types into fields and
 * reports the top activity. StubServer answers the app's network calls and UserPrefs holds what
 * the app stores. The first test walks consent, SMS-code login and then three tabs of the main
 * screen. The second seeds the prefs so that launch skips consent and login, then checks the gate
 * on photo search. The third refuses consent. Each test builds its own Host before it launches.
 */
package com.melsano.tbxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.WelcomeActivity;
import com.melsano.tbxapp.activity.manager_pz_st.RealNameAuthActivity;
import com.melsano.tbxapp.activity.manager_pz_st.TakeAPhotoToSearchForAnswersActivity;
import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import com.melsano.tbxapp.activity.user_mine.PraiseGiveVipActivity;
import com.melsano.tbxapp.fragment.MainHomeHbFrag;
import com.melsano.tbxapp.fragment.MainHomeMineFrag;
import com.melsano.tbxapp.fragment.MainShenHeFrag1;
import com.melsano.tbxapp.fragment.home.MainHomePageFrag3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.UserPrefs;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherAsksConsentThenLoginThenMainShowsEachTab() {
        assertNotNull("App.onCreate ran to its end", App.instance.packageInfo);
        Host host = new Host();
        assertTrue(host.launch() instanceof WelcomeActivity);
        host.find("tv_confirm");

        host.tap("tv_confirm");
        assertTrue(UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey));
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
        String phone = "13700000001";
        // Unlike the walk in ScreenWalkTest, the user already exists in the store before login,
        // and here login must land on MainActivity; the cast below fails otherwise.
        StubServer.shared().store().newUser(phone, "");
        host.type("edtMobile", phone);
        host.tap("send_code_button");
        // The code typed is the one StubServer recorded for this phone when send_code_button was
        // tapped, so the send step has to come first.
        host.type("edtYzm", StubServer.lastSmsCode(phone));
        host.tap("agree_check_box");
        host.tap("login_button");
        MainActivity main = (MainActivity) host.top();
        assertVisible(main, MainHomePageFrag3.class);

        // After login the home tab is shown; each tap below must swap in that tab's fragment type,
        // checked by assertVisible.
        host.tap("tvBtnSheHePage");
        assertVisible(main, MainShenHeFrag1.class);
        host.tap("tvBtnHb");
        assertVisible(main, MainHomeHbFrag.class);
        host.tap("tvBtnMine");
        assertVisible(main, MainHomeMineFrag.class);
    }

    @Test
    public void loggedInLauncherOpensMainWithPhotoSearchAndTheConfiguredReviewRow() {
        Host host = new Host();
        UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, true);
        StubServer server = StubServer.shared();
        // The key comes from a login made straight on the store, so the launcher finds a signed-in
        // user without the login screen; with the consent flag also set, launch opens
        // MainActivity.
        UserPrefs.putStringPref("userkey", server.store().login(server.store().newUser("13700000002", "")));
        assertTrue(host.launch() instanceof MainActivity);

        // Without real_name_auth the photo-search icon leads to real-name authentication; after
        // the flag is set, the same tap opens photo search instead.
        host.tap("imgPzSt");
        assertTrue(host.top() instanceof RealNameAuthActivity);
        host.back();
        UserPrefs.putBooleanPref("real_name_auth", true);
        host.tap("imgPzSt");
        assertTrue(host.top() instanceof TakeAPhotoToSearchForAnswersActivity);
        host.back();

        // the stand-in's configuration has five_star "1"
        assertEquals("1", UserPrefs.getStringPref("five_star"));
        // The review row tvHaoPin sits on the Mine tab, so the tab is opened first; with five_star
        // at "1" the row opens PraiseGiveVipActivity.
        host.tap("tvBtnMine");
        host.tap("tvHaoPin");
        assertTrue(host.top() instanceof PraiseGiveVipActivity);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        Host host = new Host();
        WelcomeActivity welcome = (WelcomeActivity) host.launch();
        // Cancelling must finish WelcomeActivity and leave the consent flag false, so the next
        // start asks again.
        host.tap("tv_cancel");
        assertTrue(welcome.isFinishing());
        assertEquals(false, UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey));
    }

    /**
     * Keeps the last fragment in the manager's list that reports isVisible, so if two are visible
     * the later one is compared. It fails when none is visible or the class differs, and it also
     * requires the fragment's own root view to be VISIBLE.
     */
    private static void assertVisible(MainActivity main, Class<? extends Fragment> type) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown = f;
            }
        }
        assertNotNull(shown);
        assertEquals(type, shown.getClass());
        assertEquals(View.VISIBLE, shown.requireView().getVisibility());
    }
}
