/*
 * Drives login, registration, password reset, profile edits, settings, feedback, the mine tab and
 * the version check under Robolectric against StubServer. Most tests seed a user straight into
 * server.store(), write its key into UserPrefs, open a screen through open(), and drive it with
 * Host taps or the screen's view binding. They then assert on the latest toast, the top activity,
 * UserPrefs and the records in the store. SMS codes are read back with StubServer.lastSmsCode
 * after a send, so every code step needs a send first. The one test that edits shared store config
 * restores it in a finally block.
 */
package com.melsano.tbxapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.user_login.ForgetPasswordActivity;
import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import com.melsano.tbxapp.activity.user_login.PasswordLoginActivity;
import com.melsano.tbxapp.activity.user_login.RegisterActivity;
import com.melsano.tbxapp.activity.user_login.SetPasswordActivity;
import com.melsano.tbxapp.activity.user_mine.GeiXinTuiJActivity;
import com.melsano.tbxapp.activity.user_mine.MyCollectionActivity;
import com.melsano.tbxapp.activity.user_mine.PlaybackRecordActivity;
import com.melsano.tbxapp.activity.user_mine.PraiseGiveVipActivity;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.SystemConfigActivity;
import com.melsano.tbxapp.activity.user_mine.UcAboutActivity;
import com.melsano.tbxapp.activity.user_mine.ReportActivity;
import com.melsano.tbxapp.activity.user_mine.UcDeleteAccountActivity;
import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;
import com.melsano.tbxapp.activity.user_mine.UcUpdateNameActivity;
import com.melsano.tbxapp.activity.user_mine.UserBindMobileActivity;
import com.melsano.tbxapp.activity.user_mine.UserInfoActivity;
import com.melsano.tbxapp.activity.user_mine.UserSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** Login, registration, account and the "mine" pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Compared against class names, and loaded through Class.forName where a test needs to open
     * the activity itself.
     */
    private static final String MAIN = "com.melsano.tbxapp.activity.MainActivity";

    private final Host host = new Host();
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.shared();
        // Stored as accepted before every test so screens open without the consent dialog; the two
        // consent tests set it back to false.
        UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, true);
    }

    private static String phone() {
        // Builds "139" plus nanoTime modulo 100000000, zero-padded to eight digits, giving an
        // 11-digit number; for example nanoTime 12345678901234 leaves 78901234, so the result is
        // 13978901234, and a remainder of 42 gives 13900000042.
        String p = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        return p;
    }

    private Map<String, Object> signedInUser(String password) {
        // Creates the user directly in the store and logs it in there, then writes the returned
        // key under "userkey", so a screen opens already signed in without the login UI; the
        // returned map is the store's record, and later assertions read the app's changes from it.
        Map<String, Object> user = server.store().newUser(phone(), password);
        UserPrefs.putStringPref("userkey", server.store().login(user));
        return user;
    }

    private <T extends Activity> T open(Class<T> screen) {
        // setup runs the activity through create, start and resume; settle then lets work posted
        // during startup finish before the caller reads any views.
        T a = Robolectric.buildActivity(screen).setup().get();
        host.settle();
        return a;
    }

    private MsgCodeLoginActivity smsLogin(String phone) {
        // The order matters: the code is read only after send_code_button has asked for one, and
        // agree_check_box is ticked before login_button, because login refuses an unticked
        // agreement.
        MsgCodeLoginActivity login = open(MsgCodeLoginActivity.class);
        host.type("edtMobile", phone);
        host.tap("send_code_button");
        host.type("edtYzm", StubServer.lastSmsCode(phone));
        host.tap("agree_check_box");
        host.tap("login_button");
        return login;
    }

    // ---------------------------------------------------------------- privacy consent

    @Test
    public void privacyConsentIsAskedOnceAndStored() {
        // Set to false so the consent dialog appears when the screen opens.
        UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, false);
        open(MsgCodeLoginActivity.class);
        // Confirming writes the consent flag as true.
        host.tap("confirm");
        assertTrue(UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey));
    }

    @Test
    public void refusingPrivacyLeavesTheApp() {
        UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, false);
        MsgCodeLoginActivity login = open(MsgCodeLoginActivity.class);
        // Exiting leaves the flag false and finishes the login screen.
        host.tap("exit");
        assertFalse(UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey));
        assertTrue(login.isFinishing());
    }

    // ---------------------------------------------------------------- SMS-code login

    @Test
    public void smsCodeLoginOfANewUserGoesOnToGradeSelection() {
        String phone = phone();
        MsgCodeLoginActivity login = smsLogin(phone);
        assertTrue(login.isFinishing());
        // A phone with no account lands on grade selection, opened with source 1.
        assertTrue(host.top() instanceof UcGradeUpdateActivity);
        assertEquals(1, ((UcGradeUpdateActivity) host.top()).source);
        // The key saved on the device must be the one the store holds for this phone, so login
        // saves the server's key.
        assertEquals(server.store().userByPhone(phone).get("userkey"), UserPrefs.getUserKey());
        assertEquals(phone, UserPrefs.getStringPref("phone"));
    }

    @Test
    public void smsCodeLoginOfAKnownUserGoesToTheMainScreen() {
        String phone = phone();
        // The user exists but has an empty password; SMS login still sends the user to the main
        // screen.
        server.store().newUser(phone, "");
        smsLogin(phone);
        assertEquals(MAIN, host.top().getClass().getName());
        assertFalse(UserPrefs.getUserKey().isEmpty());
    }

    @Test
    public void smsCodeRulesRefuseBadInputAndShowTheServersMessage() {
        MsgCodeLoginActivity login = open(MsgCodeLoginActivity.class);
        // an empty or short phone: no code is sent
        host.tap("send_code_button");
        // With an empty phone field, the send is refused with the phone message.
        assertEquals("请输入正确的新手机号码", ShadowToast.getTextOfLatestToast());
        // Seven digits are too short: the same message shows, and the store records no code for
        // the number.
        host.type("edtMobile", "1390000");
        host.tap("send_code_button");
        assertEquals("请输入正确的新手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastSmsCode("1390000"));
        // login checks: phone, then code, then agreement
        host.tap("login_button");
        assertEquals("请输入11位正确的手机号码", ShadowToast.getTextOfLatestToast());
        String phone = phone();
        host.type("edtMobile", phone);
        host.tap("send_code_button");
        assertEquals("验证码获取成功", ShadowToast.getTextOfLatestToast());
        // Two digits fail the four-digit length check before any request is sent.
        host.type("edtYzm", "12");
        host.tap("login_button");
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        // Types whichever of "0000" and "1111" differs from the issued code, so the code is wrong
        // but still four digits; an issued "0000" gives "1111".
        host.type("edtYzm", "0000".equals(StubServer.lastSmsCode(phone)) ? "1111" : "0000");
        host.tap("login_button");
        // The agreement is not ticked yet, so this check stops the login before the wrong code
        // reaches the server.
        assertEquals("请阅读并同意《用户协议》和《隐私声明》", ShadowToast.getTextOfLatestToast());
        // a wrong code: the server's message is shown and nobody is logged in
        host.tap("agree_check_box");
        host.tap("login_button");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The server refused the code, so no key is stored and the screen stays open.
        assertTrue(UserPrefs.getUserKey().isEmpty());
        assertFalse(login.isFinishing());
    }

    // ---------------------------------------------------------------- one-click and WeChat

    @Test
    public void oneClickLoginIsUnavailableAndWeChatIsNotInstalled() {
        MsgCodeLoginActivity login = open(MsgCodeLoginActivity.class);
        host.tap("oneClick_button");
        // oneClickEnabled is false and the login screen stays on top, so the tap opens nothing.
        assertFalse(login.oneClickEnabled);
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
        host.tap("wechat_button");
        // WeChat login also needs the agreement first; once ticked, it stops because the WeChat
        // app is missing, and still no key is stored.
        assertEquals("请阅读并同意《用户协议》和《隐私声明》", ShadowToast.getTextOfLatestToast());
        host.tap("agree_check_box");
        host.tap("wechat_button");
        assertEquals("请安装微信APP", ShadowToast.getTextOfLatestToast());
        assertTrue(UserPrefs.getUserKey().isEmpty());
    }

    // ---------------------------------------------------------------- password login, register, reset

    @Test
    public void passwordLoginWithTheRightPasswordGoesToTheMainScreen() {
        String phone = phone();
        server.store().newUser(phone, "secret12");
        open(MsgCodeLoginActivity.class);
        host.tap("passwordLogin_button");
        PasswordLoginActivity screen = (PasswordLoginActivity) host.top();
        // Fields are set through the binding rather than Host.type; the captcha is copied from
        // screen.captchaCode so that the graphic check passes.
        screen.binding.phoneInput.setText(phone);
        screen.binding.passwordInput.setText("secret12");
        screen.binding.captchaInput.setText(screen.captchaCode);
        // A single click ticks the agreement before login.
        screen.binding.agreementCheck.performClick();
        screen.binding.loginButton.performClick();
        // The login result arrives only after settle, which is why the top activity and key are
        // checked afterwards.
        host.settle();
        assertEquals(MAIN, host.top().getClass().getName());
        assertEquals(server.store().userByPhone(phone).get("userkey"), UserPrefs.getUserKey());
    }

    @Test
    public void passwordLoginShowsTheServersMessageForAWrongPassword() {
        String phone = phone();
        server.store().newUser(phone, "secret12");
        PasswordLoginActivity screen = open(PasswordLoginActivity.class);
        screen.binding.loginButton.performClick();
        // Local checks go phone, then password, then captcha; each toast appears without settle
        // because no request has been sent yet.
        assertEquals("请输入11位正确的手机号码", ShadowToast.getTextOfLatestToast());
        screen.binding.phoneInput.setText(phone);
        screen.binding.loginButton.performClick();
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        screen.binding.passwordInput.setText("wrong-one");
        // A wrong captcha stops the login locally, before the password is checked by the server.
        screen.binding.captchaInput.setText("????");
        screen.binding.loginButton.performClick();
        assertEquals("图形验证码输入错误!", ShadowToast.getTextOfLatestToast());
        screen.binding.captchaInput.setText(screen.captchaCode);
        screen.binding.agreementCheck.performClick();
        screen.binding.loginButton.performClick();
        // Only now is the request sent; the server's refusal toast appears after settle, and no
        // key is stored.
        host.settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserPrefs.getUserKey().isEmpty());
    }

    @Test
    public void registeringANewPhoneLogsInAndGoesToGradeSelection() {
        String phone = phone();
        RegisterActivity screen = open(RegisterActivity.class);
        screen.binding.phoneInput.setText(phone);
        // The send is followed by settle so that the store has the code before lastSmsCode reads
        // it.
        screen.binding.sendCodeButton.performClick();
        host.settle();
        screen.binding.captchaInput.setText(StubServer.lastSmsCode(phone));
        screen.binding.passwordInput.setText("newpass12");
        screen.binding.agreementCheck.performClick();
        screen.binding.registerButton.performClick();
        host.settle();
        assertTrue(host.top() instanceof UcGradeUpdateActivity);
        Map<String, Object> user = server.store().userByPhone(phone);
        assertEquals("newpass12", user.get("passwd"));
        assertEquals(user.get("userkey"), UserPrefs.getUserKey());
    }

    @Test
    public void registeringAKnownPhoneShowsTheServersMessageAndClearsTheCode() {
        String phone = phone();
        server.store().newUser(phone, "old12345");
        RegisterActivity screen = open(RegisterActivity.class);
        screen.binding.phoneInput.setText(phone);
        screen.binding.sendCodeButton.performClick();
        host.settle();
        screen.binding.captchaInput.setText(StubServer.lastSmsCode(phone));
        // A five-letter password fails the local rule even though code and agreement are set, so
        // nothing is sent.
        screen.binding.passwordInput.setText("short");
        screen.binding.agreementCheck.performClick();
        screen.binding.registerButton.performClick();
        assertEquals("请输入8-20位包含大小写字母，数字组合的密码", ShadowToast.getTextOfLatestToast());
        screen.binding.passwordInput.setText("newpass12");
        screen.binding.registerButton.performClick();
        host.settle();
        // The server refuses the known phone; the code field is emptied and the register button is
        // enabled again for another try.
        assertEquals("该手机号已注册,请直接登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.binding.captchaInput.getText().toString());
        assertTrue(screen.binding.registerButton.isEnabled());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        String phone = phone();
        Map<String, Object> user = server.store().newUser(phone, "oldpass12");
        ForgetPasswordActivity screen = open(ForgetPasswordActivity.class);
        // On this screen firstInput holds the phone, hintText sends the code, secondInput takes
        // the new password, thirdInput the code, and errorText submits.
        screen.binding.firstInput.setText(phone);
        screen.binding.hintText.performClick();
        host.settle();
        screen.binding.secondInput.setText("newpass12");
        screen.binding.thirdInput.setText(StubServer.lastSmsCode(phone));
        screen.binding.errorText.performClick();
        host.settle();
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The store's record now holds the new password, and the screen has finished.
        assertEquals("newpass12", user.get("passwd"));
    }

    @Test
    public void settingAPasswordLogsOutToTheLoginScreen() {
        Map<String, Object> user = signedInUser("oldpass12");
        SetPasswordActivity screen = open(SetPasswordActivity.class);
        // Here nameField holds the phone, subtitle sends the code, codeField takes the new
        // password, phoneField the code, and title submits.
        screen.binding.nameField.setText((String) user.get("phone"));
        screen.binding.subtitle.performClick();
        host.settle();
        screen.binding.codeField.setText("newpass12");
        screen.binding.phoneField.setText(StubServer.lastSmsCode((String) user.get("phone")));
        screen.binding.title.performClick();
        host.settle();
        assertEquals("密码设置成功,请重新登录!", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass12", user.get("passwd"));
        // Setting the password clears the stored key and returns to the SMS login screen.
        assertTrue(UserPrefs.getUserKey().isEmpty());
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
    }

    // ---------------------------------------------------------------- user info

    @Test
    public void nickNameChangeIsSavedAndShownOnTheInfoPage() {
        Map<String, Object> user = signedInUser("pass1234");
        UcUpdateNameActivity name = open(UcUpdateNameActivity.class);
        // The name is padded with spaces; the saved and shown name is trimmed.
        name.binding.contentField.setText("  小明 ");
        name.binding.leftText.performClick();
        host.settle();
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", user.get("nick_name"));
        UserInfoActivity info = open(UserInfoActivity.class);
        // The info page reads the changed name back when it opens.
        assertEquals("小明", info.binding.nicknameText.getText().toString());
    }

    @Test
    public void emptyNickNameIsRefused() {
        Map<String, Object> user = signedInUser("pass1234");
        Object before = user.get("nick_name");
        UcUpdateNameActivity name = open(UcUpdateNameActivity.class);
        // Spaces alone count as empty, so the name is refused with no request sent and the record
        // keeps its old value.
        name.binding.contentField.setText("   ");
        name.binding.leftText.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user.get("nick_name"));
    }

    @Test
    public void choosingAGradeStoresItAndLeavesThePage() {
        Map<String, Object> user = signedInUser("pass1234");
        UcGradeUpdateActivity grade = open(UcGradeUpdateActivity.class);
        // Clicks the tv_value view of the row at index 2; that row's value is what both the store
        // and UserPrefs hold afterwards.
        grade.binding.contentView.getAdapter().getView(2, null, grade.binding.contentView).findViewById(com.melsano.tbxapp.R.id.tv_value).performClick();
        host.settle();
        assertEquals("三年级", user.get("grade"));
        assertEquals("三年级", UserPrefs.getStringPref("user_grade"));
        assertTrue(grade.isFinishing());
    }

    /** What the picker hands over for one compressed PNG. */
    private static ArrayList<LocalMedia> pickedPicture(String prefix) throws java.io.IOException {
        // A temporary file with a few bytes is enough for the upload path to read; the tests check
        // where the file ends up, not its content.
        File png = File.createTempFile(prefix, ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia picked = new LocalMedia();
        // Marked as compressed, with compressPath pointing at the file, as the picker reports a
        // compressed pick.
        picked.setCompressed(true);
        picked.setCompressPath(png.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        return result;
    }

    @Test
    public void avatarIsUploadedAndWrittenToTheProfile() throws Exception {
        Map<String, Object> user = signedInUser("pass1234");
        UserInfoActivity info = open(UserInfoActivity.class);
        ArrayList<LocalMedia> result = pickedPicture("avatar");
        // Hands the picked list straight to the screen's listener, skipping the picker UI; the
        // inner class is created on this activity instance.
        info.new AvatarResultListener().onResult(result);
        host.settle();
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        String image = String.valueOf(user.get("image"));
        // The profile image holds an upload path, so the file was uploaded before the profile was
        // updated.
        assertTrue(image, image.contains("/uploads/upload_"));
    }

    // ---------------------------------------------------------------- settings and account

    @Test
    public void logoutAfterConfirmingClearsTheUserAndOpensLogin() {
        signedInUser("pass1234");
        UserSettingActivity settings = open(UserSettingActivity.class);
        host.tap("logout_row");
        // Cancelling the dialog keeps the user signed in; only confirming clears the key.
        host.tap("取消");
        assertFalse(UserPrefs.getUserKey().isEmpty());
        host.tap("logout_row");
        host.tap("确认");
        assertTrue(UserPrefs.getUserKey().isEmpty());
        assertTrue(settings.isFinishing());
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
    }

    @Test
    public void deletingTheAccountNeedsTheNoticeTickedThenSignsOut() {
        Map<String, Object> user = signedInUser("pass1234");
        UcDeleteAccountActivity screen = open(UcDeleteAccountActivity.class);
        host.tap("tvDeleteAccount");
        // Without the notice ticked, the delete is refused and the user still exists in the store.
        assertEquals("请阅读并同意注意事项", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store().userByPhone((String) user.get("phone")));
        host.tap("llAgree");
        host.tap("tvDeleteAccount");
        // Once llAgree is ticked, the delete removes the user from the store; dismissing the
        // dialog then signs out.
        assertNull(server.store().userByPhone((String) user.get("phone")));
        host.tap("我知道了");
        assertTrue(UserPrefs.getUserKey().isEmpty());
        assertTrue(screen.isFinishing());
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
    }

    @Test
    public void bindingAMobileMovesTheAccountToThatPhone() {
        Map<String, Object> user = signedInUser("pass1234");
        String phone = phone();
        UserBindMobileActivity screen = open(UserBindMobileActivity.class);
        screen.binding.firstInput.setText(phone);
        // secondLabel sends the code to the new phone and firstLabel submits the binding.
        screen.binding.secondLabel.performClick();
        host.settle();
        screen.binding.thirdInput.setText(StubServer.lastSmsCode(phone));
        screen.binding.secondInput.setText("bindpass12");
        screen.binding.firstLabel.performClick();
        host.settle();
        // The account's phone changes in both the store and UserPrefs.
        assertEquals(phone, user.get("phone"));
        assertEquals(phone, UserPrefs.getStringPref("phone"));
    }

    @Test
    public void offlineCode10003ReturnsToLogin() {
        // A key the store never issued; per the test's name, the first request answers with code
        // 10003.
        UserPrefs.putStringPref("userkey", "went-offline-elsewhere");
        open(UserInfoActivity.class);
        // The offline dialog must be showing before it is dismissed.
        host.find("您的账号已下线!");
        host.tap("我知道了");
        assertTrue(UserPrefs.getUserKey().isEmpty());
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
    }

    // ---------------------------------------------------------------- about, feedback, recommendation

    @Test
    public void feedbackIsSentToTheServer() {
        Map<String, Object> user = signedInUser("pass1234");
        ReportActivity report = open(ReportActivity.class);
        // Padded with spaces; the stored content is trimmed.
        report.binding.searchInput.setText(" 点读声音太小 ");
        host.tap("tvSubmit");
        assertEquals("投诉/反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // The newest feedback entry is the one this submit added.
        Map<String, Object> last = server.store().feedback.get(server.store().feedback.size() - 1);
        assertEquals(user.get("id"), last.get("user_id"));
        assertEquals("点读声音太小", ((Map<?, ?>) last.get("params")).get("content"));
    }

    @Test
    public void emptyFeedbackIsRefusedAndTheScreenStays() {
        signedInUser("pass1234");
        // Counted before, so the test can show that the refused submit added no record.
        int before = server.store().feedback.size();
        ReportActivity report = open(ReportActivity.class);
        host.tap("tvSubmit");
        host.settle();
        // the server refuses it; ReportSubmitCallback has no onRequestError, so no toast is shown
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().feedback.size());
        assertFalse(report.isFinishing());
    }

    @Test
    public void feedbackSendsThePickedPictureWithIt() throws Exception {
        signedInUser("pass1234");
        ReportActivity report = open(ReportActivity.class);
        report.binding.searchInput.setText("点读页打不开");
        ArrayList<LocalMedia> result = pickedPicture("shot");
        // Attaches the picked picture before submitting, so the feedback params carry its uploaded
        // URL.
        report.new MediaResultListener().onResult(result);
        host.tap("tvSubmit");
        assertEquals("投诉/反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> last = server.store().feedback.get(server.store().feedback.size() - 1);
        assertEquals("点读页打不开", ((Map<?, ?>) last.get("params")).get("content"));
        assertTrue(String.valueOf(((Map<?, ?>) last.get("params")).get("image_url")).contains("/uploads/"));
    }

    @Test
    public void personalisedRecommendationSwitchIsStored() {
        GeiXinTuiJActivity screen = open(GeiXinTuiJActivity.class);
        // Fresh prefs leave the switch off; one click stores true, and the second open reads it
        // back as checked.
        assertFalse(screen.binding.switchView.isChecked());
        screen.binding.switchView.performClick();
        assertTrue(UserPrefs.getBooleanPref("GEI_XIN_HUA"));
        GeiXinTuiJActivity again = open(GeiXinTuiJActivity.class);
        assertTrue(again.binding.switchView.isChecked());
    }

    // ---------------------------------------------------------------- collections and playback records

    private String[] courseIds(int n) {
        java.util.List<String> out = new ArrayList<>();
        for (Map<String, Object> b : server.store().list("books")) {
            for (Object unit : (java.util.List<?>) b.getOrDefault("units", new ArrayList<>())) {
                Object courses = ((Map<?, ?>) unit).get("courses");
                for (Object c : courses == null ? new ArrayList<>() : (java.util.List<?>) courses) {
                    if (out.size() < n) out.add(String.valueOf(((Map<?, ?>) c).get("id")));
                }
            }
        }
        return out.toArray(new String[0]);
    }

    @Test
    public void collectionsAreListedAndRemoved() {
        Map<String, Object> user = signedInUser("pass1234");
        for (String course : courseIds(2)) {
            // Favorites are written straight into the store for this user with type "1", so the
            // screen must load them from the server.
            Map<String, Object> f = new java.util.LinkedHashMap<>();
            f.put("id", server.store().newId());
            f.put("user_id", user.get("id"));
            f.put("course_id", course);
            f.put("type", "1");
            server.store().favorites.add(f);
        }
        MyCollectionActivity screen = open(MyCollectionActivity.class);
        assertEquals(2, screen.adapter.getCount());
        // In edit mode a delete with nothing selected is refused; after select-all the delete
        // empties both the list and the user's favorites in the store.
        host.tap("tv_edit_toggle");
        host.tap("ll_delete_confirm");
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        host.tap("tv_select_all");
        host.tap("ll_delete_confirm");
        assertEquals(0, screen.adapter.getCount());
        assertTrue(server.store().favorites.stream().noneMatch(f -> f.get("user_id").equals(user.get("id"))));
    }

    @Test
    public void playbackRecordsShowWhatTheUserPlayed() {
        Map<String, Object> user = signedInUser("pass1234");
        String course = courseIds(1)[0];
        Map<String, Object> play = new java.util.LinkedHashMap<>();
        play.put("user_id", user.get("id"));
        play.put("course_id", course);
        play.put("type", "1");
        play.put("time", "2024-01-01 10:00:00");
        // Inserted at index 0 so it is the first play in the store.
        server.store().plays.add(0, play);
        PlaybackRecordActivity screen = open(PlaybackRecordActivity.class);
        assertEquals(1, screen.adapter.getCount());
        // The single row shows the course that was seeded.
        assertEquals(course, screen.adapter.getItem(0).getCourse_id());
    }

    @Test
    public void playbackRecordCoversFillTheTurnedPhonesWidth() {
        Map<String, Object> user = signedInUser("pass1234");
        Map<String, Object> play = new java.util.LinkedHashMap<>();
        play.put("user_id", user.get("id"));
        play.put("course_id", courseIds(1)[0]);
        play.put("type", "1");
        play.put("time", "2024-01-01 10:00:00");
        server.store().plays.add(0, play);
        org.robolectric.android.controller.ActivityController<PlaybackRecordActivity> records =
                Robolectric.buildActivity(PlaybackRecordActivity.class).setup();
        host.settle();
        // the phone is turned: the screen is built again on the wider screen
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        records.recreate();
        host.settle();
        PlaybackRecordActivity screen = records.get();
        android.util.DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        // two covers a row, beside 52 dp of margins
        int expected = (int) ((metrics.widthPixels - (int) (52 * metrics.density + 0.5f)) / 2.0);
        // Reads the first grid cell's re_parent, whose width the adapter sets.
        android.view.View cover = screen.binding.gridView.getChildAt(0).findViewById(com.melsano.tbxapp.R.id.re_parent);
        assertEquals(expected, cover.getLayoutParams().width);
    }

    // ---------------------------------------------------------------- the mine tab

    @Test
    public void mineTabShowsTheSignedInUserFromTheServer() throws Exception {
        Map<String, Object> user = signedInUser("pass1234");
        // The name is changed in the store after login, so the tab can only show it by fetching
        // the user from the server.
        user.put("nick_name", "测试用户");
        Activity main = open(Class.forName(MAIN).asSubclass(Activity.class));
        host.tap("tvBtnMine");
        assertEquals("测试用户", ((android.widget.TextView) host.find("tvUserName")).getText().toString());
        assertEquals(main, host.top());
    }

    @Test
    public void customerServiceListComesFromTheServerAndNeedsWeChat() throws Exception {
        signedInUser("pass1234");
        open(Class.forName(MAIN).asSubclass(Activity.class));
        host.tap("tvBtnMine");
        host.tap("tvKf");
        // The first customer_service entry's name is used as the text to tap.
        String first = String.valueOf(server.store().list("customer_service").get(0).get("name"));
        host.tap(first);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- about, agreement pages, system config

    private static String server(String path) {
        // Reads the tbx.server system property, strips trailing slashes and appends path, so a
        // base ending in "//" still gives one slash before path; an unset property makes this
        // throw.
        return System.getProperty("tbx.server").replaceAll("/+$", "") + path;
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementFromTheServer() {
        signedInUser("pass1234");
        open(UserSettingActivity.class);
        host.tap("about_row");
        assertTrue(host.top() instanceof UcAboutActivity);
        // The about page shows the version as text.
        assertEquals("V1.0", ((android.widget.TextView) host.find("tvAppVersion")).getText().toString());
        host.tap("tvUserAgreement");
        PrivacyProtocolLocalActivity page = (PrivacyProtocolLocalActivity) host.top();
        assertEquals("用户协议", page.binding.toolbarLayout.subtitleText.getText().toString());
        // The agreement page loads its URL from the configured server base.
        assertEquals(server("/index/index/user_agreement"), shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void tenTapsOnTheAboutLogoOpenTheSystemConfig() {
        open(UcAboutActivity.class);
        // Nine taps leave the about page on top; the tenth opens the system config.
        for (int i = 0; i < 9; i++) {
            host.tap("imgIcon");
        }
        assertTrue(host.top() instanceof UcAboutActivity);
        host.tap("imgIcon");
        assertTrue(host.top() instanceof SystemConfigActivity);
        assertEquals("1", ((android.widget.TextView) host.find("tvVerCode")).getText().toString());
    }

    // ---------------------------------------------------------------- praise for VIP

    @Test
    public void praiseScreenshotIsUploadedAndSentToTheServer() throws Exception {
        Map<String, Object> user = signedInUser("pass1234");
        // the five-star entry is shown by the stored show switch
        UserPrefs.putStringPref("five_star", "1");
        open(Class.forName(MAIN).asSubclass(Activity.class));
        host.tap("tvBtnMine");
        host.tap("tvHaoPin");
        PraiseGiveVipActivity page = (PraiseGiveVipActivity) host.top();
        // Submitting before a picture is picked is refused.
        host.tap("tvSubmit");
        assertEquals("请选择截图", ShadowToast.getTextOfLatestToast());

        ArrayList<LocalMedia> result = pickedPicture("shot");
        page.new MediaResultListener().onResult(result);
        host.tap("tvSubmit");
        assertEquals("好评截图提交成功，请耐心等待审核，或者联系客服", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        Map<String, Object> last = server.store().feedback.get(server.store().feedback.size() - 1);
        // The entry is stored with the "fivestar/add" kind for this user, with the uploaded image
        // URL in its params.
        assertEquals("fivestar/add", last.get("kind"));
        assertEquals(user.get("id"), last.get("user_id"));
        assertTrue(String.valueOf(((Map<?, ?>) last.get("params")).get("image_url")).contains("/uploads/"));

        // a second tap finds the user has taken part
        host.tap("tvHaoPin");
        assertEquals("您已成功参与该活动!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScreenshotWhoseCompressionFailedIsSentAsPicked() throws Exception {
        signedInUser("pass1234");
        UserPrefs.putStringPref("five_star", "1");
        open(Class.forName(MAIN).asSubclass(Activity.class));
        host.tap("tvBtnMine");
        host.tap("tvHaoPin");
        PraiseGiveVipActivity page = (PraiseGiveVipActivity) host.top();

        // Written as in pickedPicture, but the media below is left uncompressed.
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // the compressor failed on it: the picker hands it over with no compressed copy
        LocalMedia picked = new LocalMedia();
        // Only path and realPath are set, so the screen has to send the file as picked.
        picked.setPath(png.getPath());
        picked.setRealPath(png.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        page.new MediaResultListener().onResult(result);
        host.settle();
        host.tap("tvSubmit");
        assertEquals("好评截图提交成功，请耐心等待审核，或者联系客服", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- the mine tab: version check and entries

    @Test
    @SuppressWarnings("unchecked")
    public void aNewerServerVersionIsOfferedDownloadedAndOfferedForInstall() throws Exception {
        // Storage is reported as mounted so the download has somewhere to write.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        signedInUser("pass1234");
        // The store's version config is changed to code 2, and the saved copy is restored in
        // finally so that later tests see the original values.
        Map<String, Object> version = (Map<String, Object>) server.store().obj("config").get("version");
        Map<String, Object> saved = new java.util.LinkedHashMap<>(version);
        version.put("code", "2");
        version.put("version", "1.0.1");
        try {
            open(Class.forName(MAIN).asSubclass(Activity.class));
            host.tap("tvBtnMine");
            // The tab shows the newer version name taken from the server config.
            assertEquals("发现新版本v1.0.1", ((android.widget.TextView) host.find("tvVersionCodeOrHintTxt")).getText().toString());
            host.tap("reVersion");
            assertNotNull(host.find("是否现在下载安装包？"));
            host.tap("下载");
            // After the download, the install prompt appears.
            assertNotNull(host.find("是否现在安装?"));
        } finally {
            version.putAll(saved);
        }
    }

    @Test
    public void theSameVersionAsInstalledIsNotOffered() throws Exception {
        signedInUser("pass1234");
        open(Class.forName(MAIN).asSubclass(Activity.class));
        host.tap("tvBtnMine");
        assertEquals("暂未发现新版本", ((android.widget.TextView) host.find("tvVersionCodeOrHintTxt")).getText().toString());
        host.tap("reVersion");
        // With the same version, tapping the row shows no download prompt.
        assertFalse(host.screen().contains("是否现在下载安装包？"));
    }

    @Test
    public void mineTabEntriesOpenTheirAreas() throws Exception {
        signedInUser("pass1234");
        Activity main = open(Class.forName(MAIN).asSubclass(Activity.class));
        host.tap("tvBtnMine");
        // Each pair gives the id name to tap and the simple name of the activity it must open.
        String[][] entries = {
                {"tvMineCoupon", "CouponListActivity"}, {"tvMsg", "MsgListActivity"}, {"reInvite", "MainInviteActivity"},
                {"tvSc", "MyCollectionActivity"}, {"tvSet", "UserSettingActivity"}, {"tvGm", "UcOrderActivity"},
                {"tvActivityCode", "ActivateActivity"}, {"tvPcV", "PrivacyProtocolLocalActivity"}};
        for (String[] e : entries) {
            host.tap(e[0]);
            Activity top = host.top();
            // The tapped id is the assertion message, so a failure names the entry.
            assertEquals(e[0], e[1], top.getClass().getSimpleName());
            if (top instanceof PrivacyProtocolLocalActivity) {
                assertEquals(server("/webview/guide_page/english/pEn.html"),
                        shadowOf(((PrivacyProtocolLocalActivity) top).binding.webView).getLastLoadedUrl());
            }
            // Each opened page is finished and settled, so the main screen is back on top before
            // the next tap.
            top.finish();
            host.settle();
            assertEquals(main, host.top());
        }
    }

    @Test
    public void backArrowClosesTheSettings() {
        UserSettingActivity settings = open(UserSettingActivity.class);
        // the layout also holds the older screen's appBar with its own imgBack: tap the title bar's
        host.find("title_bar").findViewById(com.melsano.tbxapp.R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
