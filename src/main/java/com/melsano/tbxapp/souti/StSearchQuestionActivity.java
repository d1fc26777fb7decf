/*
 * Lets the user take, pick or crop a picture, sends it to the image question search and shows the
 * first matched question in a bundled web page. filePath names the image a search reads, and
 * currentUrl holds the earlier value while the camera or crop screen runs, so onActivityResult and
 * handleCrop can put it back. A search compresses and Base64-encodes the picture on a worker
 * thread, and both service callbacks post to the main thread, where the result is parsed and
 * pushed to the page through the JS bridge.
 */
package com.melsano.tbxapp.souti;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.soundcloud.android.crop.Crop;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.souti.logic.ImgFileListActivity;
import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OCRParameters;
import com.youdao.ocr.question.OcrErrorCode;
import com.youdao.ocr.question.SearchingImageQuestion;
import com.youdao.sdk.app.EncryptHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 拍照或选图搜题
 */
public class StSearchQuestionActivity extends Activity implements View.OnClickListener {

    /**
     * The image the next search reads; null or empty selects the bundled st_ocr_question drawable,
     * and a successful search sets it to empty.
     */
    String filePath;
    /**
     * Path from before cropping or taking a photo, restored if the crop returns no data or the
     * camera is cancelled.
     */
    String currentUrl;
    Button takePhoto;
    Button choosePic;
    Button searchQuestion;
    Button cropImage;
    ImageView imageView;
    TextView tip;
    /**
     * Stays hidden until the first result arrives; each result is sent to its getQuestionData
     * handler.
     */
    BridgeWebView webView;
    /**
     * Shown when a search starts and closed by dismissDialog from either search callback.
     */
    StLoadingDialog loadingDialog;
    StQuestionEntity mQuestionEntity;

    /**
     * Created with the activity on the main thread, so runnables posted from the search callbacks
     * run there and may touch views.
     */
    Handler handler = new Handler();
    List<StQuestionEntity> list = new ArrayList<>();
    StSearchQuestionResult searchQuestionResult;
    /**
     * Built once in onCreate with this package name; every search passes it to
     * SearchingImageQuestion.getInstance.
     */
    OCRParameters tps;
    Gson gson;

    /**
     * Used only for the three-permission request; camera results come back under code 1 and crops
     * under Crop.REQUEST_CROP.
     */
    static final int CAMERA_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_main);

        takePhoto = findViewById(R.id.btn_take_photo);
        choosePic = findViewById(R.id.btn_choose_pic);
        searchQuestion = findViewById(R.id.btn_search_question);
        cropImage = findViewById(R.id.btn_crop);
        imageView = findViewById(R.id.image_view);
        tip = findViewById(R.id.text_view_tip);
        webView = findViewById(R.id.web_view);

        webView.setVisibility(View.GONE);
        //默认处理H5发来的消息
        webView.setDefaultHandler(new DefaultHandler());
        //输出H5的控制台日志
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("jsBridge log", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        webView.loadUrl("file:///android_asset/dist/index.html");

        takePhoto.setOnClickListener(this);
        searchQuestion.setOnClickListener(this);
        choosePic.setOnClickListener(this);
        cropImage.setOnClickListener(this);
        //初始化图片加载
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        //检查要搜的图片
        if (TextUtils.isEmpty(filePath)) {
            // With nothing chosen yet, the preview shows the same bundled picture that a search
            // with an empty path reads.
            imageView.setImageResource(R.drawable.st_ocr_question);
        }
        //从图片列表回来再次show
        ArrayList<String> imgFiles = getIntent().getStringArrayListExtra("files");
        // Only the first path is used; a missing or empty list keeps the placeholder.
        if (imgFiles != null && imgFiles.size() > 0) {
            filePath = imgFiles.get(0);
            ImageLoader.getInstance().displayImage("file://" + filePath, imageView);
        }
        // A screen recreated while the camera is open keeps the path the photo is written to.
        if (savedInstanceState != null) {
            // The two-argument getString keeps the path from the intent when the saved value is
            // absent or null.
            filePath = savedInstanceState.getString("filePath", filePath);
            currentUrl = savedInstanceState.getString("currentUrl");
            // A saved path whose file was never written, such as a photo still pending, leaves the
            // preview as it is.
            if (!TextUtils.isEmpty(filePath) && new File(filePath).isFile()) {
                ImageLoader.getInstance().displayImage("file://" + filePath, imageView);
            }
        }

        //初始化搜题参数
        tps = new OCRParameters.Builder().timeout(200000).packageName(getPackageName()).build();

        //初始化
        if (loadingDialog == null) {
            loadingDialog = new StLoadingDialog(this);
        }

        checkPermission();
    }

    /**
     * Asks for storage access only on API 23 and up, and only when write access is missing. The
     * request is asynchronous, so the caller goes on before the user answers.
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSdPermission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (checkSdPermission == PackageManager.PERMISSION_DENIED) {
                //申请权限
                String[] permission = {
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"};
                // onRequestPermissionsResult ignores the code and needs three results, so this
                // two-entry request never meets its check.
                requestPermissions(permission, 101);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_pic:
                // This activity finishes right after starting the list screen, so the current
                // image and result are dropped; onCreate takes a chosen image from a "files"
                // extra.
                applyPermission();
                Intent intent = new Intent();
                intent.setClass(this, ImgFileListActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_crop:
                // Cropping needs a file; with no path, as at start or after a successful search,
                // only a toast is shown.
                if (TextUtils.isEmpty(filePath)) {
                    Toast.makeText(this, "此图片不支持裁剪", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri source = Uri.parse("file://" + filePath);
                // The name is taken once so that filePath points at the crop output.
                String cropPath = getFileName();
                Uri destination = Uri.parse("file://" + cropPath);
                Crop.of(source, destination).withAspect(16, 9).start(this);
                // filePath moves to the crop output before any result, so handleCrop can restore
                // currentUrl if the crop returns no data.
                currentUrl = filePath;
                filePath = cropPath;
                break;
            case R.id.btn_search_question:
                // The dialog is shown on the main thread before the worker starts, and each search
                // callback closes it.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // filePath is read when the thread runs, not when the button is pressed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        searchQuestion(filePath);
                    }
                }).start();
                break;
            case R.id.btn_take_photo:
                applyPermission();
                takePhoto();
                break;
        }
    }

    /**
     * Runs on the worker thread: loads the image, encodes it as JPEG at quality 100, then lowers
     * the quality until the Base64 text fits before calling the service.
     */
    private void searchQuestion(String path) {
        Bitmap byteMap;
        if (TextUtils.isEmpty(path)) {
            //assets内图片
            byteMap = StImageUtils.readBitmapFromAsset(getResources(), R.drawable.st_ocr_question);
        } else {
            //相册or拍照保存的图片
            byteMap = StImageUtils.readBitmapFromFile(path);
        }
        //Base64编码
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int size = 100;
        byteMap.compress(Bitmap.CompressFormat.JPEG, size, baos);
        byte[] bytes = baos.toByteArray();
        // The loop below tests the length of this Base64 text, not the JPEG byte count.
        String encoder = EncryptHelper.getBase64(bytes);
        //万一超过512kb 再次压缩,并重新编码 512kb=1024*512
        int length = encoder.length();
        // Base64 is about four thirds of the byte count, so 524288 characters allow roughly 393 KB
        // of JPEG. For example, 700000 characters at quality 100 leads to tries at 90, 80 and so
        // on. The loop also stops after the quality-0 pass, and that encoding is sent whatever its
        // length.
        while (length > 512 * 1024 && size > 0) {
            size = size - 10;
            baos = new ByteArrayOutputStream();
            byteMap.compress(Bitmap.CompressFormat.JPEG, size, baos);
            bytes = baos.toByteArray();
            encoder = EncryptHelper.getBase64(bytes);
            length = encoder.length();
        }
        //扫题
        SearchingImageQuestion.getInstance(tps).startSearching(encoder, new OCRListener() {
            @Override
            public void onError(final OcrErrorCode error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (error.getCode() == 0) {
                            Toast.makeText(StSearchQuestionActivity.this, "对不起，没有搜到这道题", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(StSearchQuestionActivity.this, error.getCode() + error.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onResult(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // An empty result only closes the dialog and leaves filePath and the page
                        // unchanged.
                        if (!TextUtils.isEmpty(result)) {
                            //查询结果是网络数据，非常规的图片选择
                            filePath = "";
                            showQuestionResult(result);
                        }
                    }
                });
            }
        });
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread via handler: parses the JSON with Gson, keeps only the first
     * question and pushes it to the page.
     */
    private void showQuestionResult(String result) {
        webView.setVisibility(View.VISIBLE);
        gson = new Gson();
        searchQuestionResult = gson.fromJson(result, StSearchQuestionResult.class);
        list = searchQuestionResult.getQuestions();
        // With no questions, mQuestionEntity is cleared and the page gets "{}", as it does before
        // any question is set.
        if (list != null && list.size() > 0) {
            //暂时取第一道
            mQuestionEntity = list.get(0);
        } else {
            mQuestionEntity = null;
        }
        sendDataToJS();
    }

    /**
     * Builds the page's object from mQuestionEntity (id, question, answer, analysis, knowledge),
     * with subject and comment always empty; with no entity it returns "{}".
     */
    public String getJsonObject() {
        JsonObject jo = new JsonObject();
        if (mQuestionEntity != null) {
            jo.addProperty("id", mQuestionEntity.getId());
            jo.addProperty("question", mQuestionEntity.getContent());
            jo.addProperty("answer", mQuestionEntity.getAnswer());
            jo.addProperty("subject", "");
            jo.addProperty("comment", "");
            jo.addProperty("analysis", mQuestionEntity.getAnalysis());
            jo.addProperty("knowledge", mQuestionEntity.getKnowledge());
        }
        return jo.toString();
    }

    private void sendDataToJS() {
        webView.callHandler("getQuestionData", getJsonObject(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Toast.makeText(StSearchQuestionActivity.this, data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the old path in currentUrl, points filePath at a new timestamped file and asks the
     * camera app to write there; onActivityResult then shows the photo or restores the old path.
     */
    private void takePhoto() {
        // Without mounted external storage no camera starts and both paths stay unchanged.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(StSearchQuestionActivity.this, "请检查手机是否有SD卡", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        currentUrl = filePath;
        filePath = getFileName();
        File file = new File(filePath);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(this, "com.melsano.tbxapp.FileProvider", file)
                : Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns tbx/yyyy-MM-dd_HH-mm-ss.png under external storage, creating the folder if needed;
     * names have one-second resolution, so two calls within one second return the same path.
     */
    private String getFileName() {
        String path = Environment.getExternalStorageDirectory() + "/tbx";
        File file = new File(path);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            //创建成功返回true，失败false
            if (mkdirs) {
                Toast.makeText(this, "文件夹创建成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "文件夹创建失败", Toast.LENGTH_LONG).show();
            }
        }
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        path = path + "/" + formatter.format(currentTime) + ".png";
        return path;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filePath", filePath);
        outState.putString("currentUrl", currentUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful camera result shows the photo; otherwise the earlier path is restored.
        if (requestCode == 1) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            if (uri == null && !TextUtils.isEmpty(filePath)) {
                uri = Uri.parse(filePath);
            }
            // With no returned data and an empty filePath the method returns here, skipping
            // super.onActivityResult.
            if (uri == null) {
                return;
            }
            // On RESULT_OK the file at filePath, set in takePhoto, is shown; any other code puts
            // back the path held in currentUrl.
            if (resultCode == RESULT_OK) {
                ImageLoader.getInstance().displayImage("file://" + filePath, imageView);
            } else {
                filePath = currentUrl;
            }
        }
        // Checked separately from the camera code; handleCrop deals with the crop output and the
        // restore.
        if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the crop output on success and toasts the crop error message on Crop.RESULT_ERROR;
     * filePath already names the crop file from onClick.
     */
    private void handleCrop(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            imageView.setImageURI(Crop.getOutput(data));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
        // A result without data falls back to the path from before the crop.
        if (data == null) {
            filePath = currentUrl;
        }
    }

    /**
     * Requests camera, write and read access together when any one of the three is missing, under
     * CAMERA_REQUEST_CODE.
     */
    private void checkPermission() {
        //检查相机和读写权限
        if (ContextCompat.checkSelfPermission(StSearchQuestionActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(StSearchQuestionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(StSearchQuestionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(StSearchQuestionActivity.this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(StSearchQuestionActivity.this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(StSearchQuestionActivity.this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Expects at least three results in checkPermission's order: camera, write, read.
        if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            //权限已全部授予
        }
    }
}
