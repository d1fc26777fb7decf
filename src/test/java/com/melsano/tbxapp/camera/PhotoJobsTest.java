/*
 * Drives the photo screens, exam-paper erasure, AI composition correction and photo search,
 * against StubServer. No real camera or picker runs. Tests write the small PNG into the app's
 * external Pictures folder with picture(), wrap it with picked() as a picker result, or answer the
 * camera intent through the activity shadow. Progress is read from the LogUtil log tag, the latest
 * toast and each WebView's last loaded URL, and waitFor advances the main looper until
 * asynchronous work lands. Before each test the log is cleared and FileProvider's static cache is
 * emptied.
 */
package com.melsano.tbxapp.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.luck.picture.lib.entity.LocalMedia;
import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ai_composition.CnTakePhotoActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.H5HomeAiZwActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.H5ResultActivity;
import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;
import com.melsano.tbxapp.activity.manager_pz_st.RealNameAuthActivity;
import com.melsano.tbxapp.activity.manager_pz_st.TakeAPhotoToSearchForAnswersActivity;
import com.melsano.tbxapp.activity.manager_shiJuan.ExamPaperErasureActivity;
import com.melsano.tbxapp.souti.StMainActivity;
import com.melsano.tbxapp.souti.StSearchQuestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiUrls;
import app.util2.UserPrefs;
import stubserver.StubServer;

/** Exam-paper erasure, AI composition correction, photo search. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    /** A 1x1 PNG: what the camera or the picker hands over. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT);

    private final Host host = new Host();
    /**
     * The Robolectric application, used here for files, permission grants and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        // StubServer must be running before any screen is built.
        StubServer.shared();
        // Clearing the log means logged() only sees lines written by this test.
        ShadowLog.clear();
        // FileProvider keeps its folders from the first test; each test has its own folders
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field or a failed access stops the test rather than let it run with
            // another test's folders.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the PNG bytes under the given name in the app's external Pictures folder and creates
     * the folder first. A file of the same name is overwritten.
     */
    private File picture(String name) throws IOException {
        File f = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(PNG);
        }
        return f;
    }

    /**
     * Builds the one-item list that a picker result listener receives. The item is marked
     * compressed, and its compressed and real paths both point at the file.
     */
    private static ArrayList<LocalMedia> picked(File f) {
        LocalMedia m = new LocalMedia();
        m.setCompressed(true);
        m.setCompressPath(f.getPath());
        m.setRealPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        return list;
    }

    /** Settles the app (delayed posts included) until the condition holds or 10 s pass. */
    private void waitFor(BooleanSupplier condition) {
        // The 10 s deadline is real time, while each pass moves the looper's clock 500 ms ahead,
        // so posts delayed by a few seconds fire within a few passes. The condition is not
        // asserted here, so callers assert afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            host.settle();
        }
    }

    /** The latest toast's text, also for the app's own toast layout (CustomToast). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // With no toast shown at all, the result is null.
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no plain text, so the text comes from that view's
        // tv_title. It is null when the layout has no such view.
        if (text == null && t.getView() != null) {
            android.widget.TextView title = t.getView().findViewById(R.id.tv_title);
            text = title == null ? null : title.getText().toString();
        }
        return text;
    }

    private static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    // ---------------------------------------------------------------- job 3: exam-paper erasure

    @Test
    public void erasureSendsThePhotoToTheEraseApiAndGetsTheImageBack() throws IOException {
        grantCameraAndStorage();
        ExamPaperErasureActivity screen = Robolectric.buildActivity(ExamPaperErasureActivity.class).setup().get();
        // tvCaCu starts the camera for a result. The camera intent carries, in EXTRA_OUTPUT, the
        // Uri where the photo is expected.
        screen.findViewById(R.id.tvCaCu).performClick();
        host.settle();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written under the Uri's last path segment, in the camera's place, before the
        // result arrives.
        picture(output.getLastPathSegment());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // These are the first 24 characters of the photo's unwrapped Base64. Finding them in the
        // log shows that the bytes sent came back in the erase reply.
        String sent = Base64.encodeToString(PNG, Base64.NO_WRAP).substring(0, 24);
        waitFor(() -> logged("eraseEnhanceImg"));
        assertTrue("the erased image comes back in the logged reply", logged(sent));
    }

    @Test
    public void erasureCancelledCameraSendsNothing() {
        grantCameraAndStorage();
        ExamPaperErasureActivity screen = Robolectric.buildActivity(ExamPaperErasureActivity.class).setup().get();
        screen.findViewById(R.id.tvCaCu).performClick();
        host.settle();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled capture brings a null data intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        host.settle();
        assertEquals("你已放弃拍照,无法为你修改头像", toast());
        // The check runs right after settle: no call to the erase API may appear in the log.
        assertTrue(!logged("eraseEnhanceImg"));
    }

    @Test
    public void erasureKeepsThePhotoWhenTheScreenIsRecreatedWhileTheCameraIsOpen() throws IOException {
        grantCameraAndStorage();
        ActivityController<ExamPaperErasureActivity> screen = Robolectric.buildActivity(ExamPaperErasureActivity.class).setup();
        screen.get().findViewById(R.id.tvCaCu).performClick();
        host.settle();
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();
        picture(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        screen.recreate(); // the phone is turned while the camera is open
        // The result goes to the recreated instance with the first instance's request code. The
        // test passes only if the new instance still knows where the photo was written.
        shadowOf(screen.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        waitFor(() -> logged("eraseEnhanceImg"));
        assertTrue("the photo taken is sent", logged("eraseEnhanceImg"));
    }

    private void grantCameraAndStorage() {
        // Grants CAMERA and MANAGE_EXTERNAL_STORAGE on the application shadow, so the erasure
        // screen can go straight to the camera.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        // Environment.isExternalStorageManager() reads the first external volume
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external");
    }

    /**
     * True if any LogUtil message contains the text. Entries with a null message are skipped.
     */
    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtil")) {
            if (item.msg != null && item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- job 6: AI composition correction

    @Test
    public void chineseCompositionPhotoGoesToTheCorrectionPage() throws IOException {
        H5HomeAiZwActivity home = Robolectric.buildActivity(H5HomeAiZwActivity.class).setup().get();
        // The home page must be served from tbx.server and carry the user's key after
        // "#/pages/index/index?userKey=".
        String page = loaded(home.binding.webView);
        assertTrue(page, page.startsWith(System.getProperty("tbx.server")));
        assertEquals(ApiUrls.tingxieWebUrl + "#/pages/index/index?userKey=" + UserPrefs.getUserKey(), page);

        // the page's "Chinese" button calls the bridge; no camera permission: the prompt shows
        ((H5HomeAiZwActivity.H5HomeJsBridge) shadowOf(home.binding.webView).getJavascriptInterface("callNative")).startChineseEvaluation();
        host.settle();
        CnTakePhotoActivity camera = (CnTakePhotoActivity) host.top();
        // The cast checks that the Chinese photo screen opened, and its grade label starts at 一年级.
        assertEquals("一年级", camera.binding.gradeText.getText().toString());

        // the picker hands over a photo (CameraX has no camera here)
        File photo = picture("cn_essay.png");
        // CnPhotoResultListener is an inner class, so it is created with camera.new and handed the
        // list from picked().
        camera.new CnPhotoResultListener().onResult(picked(photo));
        host.settle();
        assertTrue(camera.isFinishing());
        H5ResultActivity result = (H5ResultActivity) host.top();
        // H5ResultActivity receives the picked path, grade g1 (the one shown as 一年级) and type 1
        // for Chinese, and its page URL ends in checkArticle?type=1.
        assertEquals(photo.getPath(), result.imagePath);
        assertEquals("g1", result.grade);
        assertEquals(1, result.type);
        assertEquals(ApiUrls.tingxieWebUrl + "#/pages/index/checkArticle?type=1", result.resultUrl);
        // the correction SDK's sign can't be made from its hidden constant, so no request goes out
        // and the screen keeps showing "批改中.."
        assertTrue(result.loadingPopup.isShow());
        // While no correction result has arrived, the bridge's correctionResults returns an empty
        // string.
        assertEquals("", ((H5ResultActivity.CorrectionResultBridge) shadowOf(result.binding.webView).getJavascriptInterface("callNative")).correctionResults());
    }

    @Test
    public void englishCompositionSendsTheChosenLevel() throws IOException {
        EnTakePhotoActivity camera = Robolectric.buildActivity(EnTakePhotoActivity.class).setup().get();
        // The English screen starts at the default level: label 默认 and tag default.
        assertEquals("默认", camera.binding.gradeText.getText().toString());
        assertEquals("default", camera.binding.gradeText.getTag());
        // Choosing 四级 through the callback changes the label. The test then checks that its code
        // cet4 reaches H5ResultActivity as the grade, with type 2 for English.
        new media.EnTakePhotoCallback(camera).onGradleSelected(
                new com.melsano.tbxapp.activity.manager_ai_composition.bean.ZwZwGradleBean("四级", "cet4"));
        assertEquals("四级", camera.binding.gradeText.getText().toString());
        camera.new EnPhotoResultListener().onResult(picked(picture("en_essay.png")));
        host.settle();
        H5ResultActivity result = (H5ResultActivity) host.top();
        assertEquals("cet4", result.grade);
        assertEquals(2, result.type);
        assertEquals(ApiUrls.tingxieWebUrl + "#/pages/index/checkArticle?type=2", result.resultUrl);
    }

    // ---------------------------------------------------------------- job 7: photo search

    @Test
    public void realNameAuthOpensPhotoSearchAndThePhotoGoesToThePage() throws IOException {
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        auth.binding.nameEdit.setText("张小明");
        // This name and ID number pass the checks that realNameAuthChecksNameAndIdNumber
        // exercises. The submit then waits, up to waitFor's 10 s, for photo search to open.
        auth.binding.idCardEdit.setText("11010519491231002X");
        auth.binding.submitText.performClick();
        waitFor(() -> host.top() instanceof TakeAPhotoToSearchForAnswersActivity);
        assertEquals("认证成功", toast());
        // The success is stored under real_name_auth, the flag that StartTest sets by hand to open
        // photo search.
        assertTrue(UserPrefs.getBooleanPref("real_name_auth"));
        TakeAPhotoToSearchForAnswersActivity search = (TakeAPhotoToSearchForAnswersActivity) host.top();
        assertEquals(ApiUrls.tingxieWebUrl + "#/pages/aiSearch/index", loaded(search.binding.webView));
        assertTrue(loaded(search.binding.webView).startsWith(System.getProperty("tbx.server")));

        // the page's file input opens the photo screen
        List<Uri[]> answers = new ArrayList<>();
        // answers collects every value the page's callback receives, null included, so both its
        // count and its order can be checked.
        ValueCallback<Uri[]> pageCallback = answers::add;
        WebChromeClient chrome = shadowOf(search.binding.webView).getWebChromeClient();
        // Chooser plays the page's file input. The call must start PzStTakePhotoActivity for a
        // result on the search screen.
        chrome.onShowFileChooser(search.binding.webView, pageCallback, new Chooser());
        Intent open = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(PzStTakePhotoActivity.class.getName(), open.getComponent().getClassName());
        // The photo screen is built from the very intent that was sent and given a picked photo.
        // Its result code and intent are then passed back to the search screen through
        // receiveResult.
        PzStTakePhotoActivity photo = Robolectric.buildActivity(PzStTakePhotoActivity.class, open).setup().get();
        File picture = picture("question.png");
        photo.new PhotoResultCallback().onResult(picked(picture));
        assertTrue(photo.isFinishing());
        shadowOf(search).receiveResult(open, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        assertEquals(1, answers.size());
        Uri uri = answers.get(0)[0];
        // The page gets a content Uri from the app's FileProvider authority, whose path ends with
        // the picked file's name.
        assertEquals("content", uri.getScheme());
        assertEquals("com.melsano.tbxapp.FileProvider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/question.png"));

        // a second try without a photo cancels the page's request
        chrome.onShowFileChooser(search.binding.webView, pageCallback, new Chooser());
        Intent again = shadowOf(search).getNextStartedActivityForResult().intent;
        // A cancelled result with no data must still answer the page, with a null array as the
        // second entry.
        shadowOf(search).receiveResult(again, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    @Test
    public void realNameAuthChecksNameAndIdNumber() {
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        // Each row holds a name, an ID number and the toast expected. Each row changes one field
        // from the accepted pair: an empty name, a one-character name, an empty ID, and two ID
        // numbers that differ from the accepted one.
        String[][] cases = {
                {"", "11010519491231002X", "请输入姓名"},
                {"张", "11010519491231002X", "姓名不能少于2个字"},
                {"张小明", "", "请输入身份证号码"},
                {"张小明", "110105194912310021", "请输入合法的身份证号码"},
                {"张小明", "11010519491331002X", "请输入合法的身份证号码"},
        };
        for (String[] c : cases) {
            auth.binding.nameEdit.setText(c[0]);
            auth.binding.idCardEdit.setText(c[1]);
            auth.binding.submitText.performClick();
            // Two seconds of looper time let the toast show before it is read, and keep one case's
            // toast from being read as the next one's.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(c[0] + "/" + c[1], c[2], toast());
        }
        // None of the cases may mark the user as authenticated or close the screen.
        assertTrue(!UserPrefs.getBooleanPref("real_name_auth"));
        assertTrue(!auth.isFinishing());
    }

    @Test
    public void soutiSearchesThePictureAndShowsTheQuestionFound() {
        StMainActivity main = Robolectric.buildActivity(StMainActivity.class).setup().get();
        // The search button opens StSearchQuestionActivity, whose web_view starts GONE until a
        // result is shown.
        main.findViewById(R.id.btn_search_question).performClick();
        host.settle();
        StSearchQuestionActivity search = (StSearchQuestionActivity) host.top();
        View page = search.findViewById(R.id.web_view);
        assertEquals(View.GONE, page.getVisibility());

        // the bundled sample picture is searched
        search.findViewById(R.id.btn_search_question).performClick();
        // The page becomes VISIBLE once a search result arrives. getJsonObject gives the JSON
        // shown, which must hold an id starting with "pq" and an answer field.
        waitFor(() -> page.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.getVisibility());
        String shown = search.getJsonObject();
        assertTrue(shown, shown.contains("\"id\":\"pq"));
        assertTrue(shown, shown.contains("\"answer\""));

        // the sample has no file: it can't be cropped
        search.findViewById(R.id.btn_crop).performClick();
        // The bundled sample has no file behind it, so cropping is refused with a toast.
        assertEquals("此图片不支持裁剪", toast());
    }

    @Test
    public void soutiSearchesAPictureComingBackFromTheList() throws IOException {
        StSearchQuestionActivity first = Robolectric.buildActivity(StSearchQuestionActivity.class).setup().get();
        // Choosing a picture hands over to ImgFileListActivity and finishes this screen; the list
        // later starts the search screen again.
        first.findViewById(R.id.btn_choose_pic).performClick();
        assertTrue(first.isFinishing());
        assertEquals("com.melsano.tbxapp.souti.logic.ImgFileListActivity", shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // the list starts the search screen again with the chosen file
        ArrayList<String> files = new ArrayList<>();
        files.add(picture("page.png").getPath());
        // The chosen path goes under the files extra, the way the list sends it.
        Intent intent = new Intent(app, StSearchQuestionActivity.class).putStringArrayListExtra("files", files);
        StSearchQuestionActivity search = Robolectric.buildActivity(StSearchQuestionActivity.class, intent).setup().get();
        View page = search.findViewById(R.id.web_view);
        search.findViewById(R.id.btn_search_question).performClick();
        waitFor(() -> page.getVisibility() == View.VISIBLE);
        assertTrue(search.getJsonObject(), search.getJsonObject().contains("\"question\""));
    }

    @Test
    public void soutiKeepsTheScreenForThePhotoJustTaken() {
        // Grants the camera and read/write storage permissions and marks external storage mounted
        // before the camera button is pressed.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StSearchQuestionActivity search = Robolectric.buildActivity(StSearchQuestionActivity.class).setup().get();
        search.findViewById(R.id.btn_take_photo).performClick();
        Intent camera = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A successful capture with an empty data intent must leave the screen open to show the
        // photo.
        shadowOf(search).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertTrue("the photo is shown to be searched", !search.isFinishing());
    }

    /** The page's file input asking for pictures. */
    static final class Chooser extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }
}
