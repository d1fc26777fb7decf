/*
 * Looks up a homework question from a photo and shows the match in a bundled web page. onCreate
 * decodes the image named by the launching intent's data URI, displays it and hands the bitmap to
 * a worker thread. searchQuestion shrinks the JPEG until its Base64 text fits a size limit, then
 * sends it to the OCR question-search SDK, whose callbacks post back through handler. On a result
 * the JSON is parsed, and the first question is kept in mQuestionEntity and passed to the page's
 * "getQuestionData" JavaScript handler.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.souti.StLoadingDialog;
import com.melsano.tbxapp.souti.StQuestionEntity;
import com.melsano.tbxapp.souti.StSearchQuestionResult;
import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OCRParameters;
import com.youdao.ocr.question.OcrErrorCode;
import com.youdao.ocr.question.SearchingImageQuestion;
import com.youdao.sdk.app.EncryptHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraPicActivity02 extends BaseAppCompatActivity {
    OCRParameters tps;
    BridgeWebView webView;
    private ImageView imageView = null;
    StQuestionEntity mQuestionEntity;
    StLoadingDialog loadingDialog;
    /**
     * Created on the main thread when the activity is constructed, so runnables posted from the
     * SDK callbacks run where views and toasts can be touched.
     */
    Handler handler = new Handler();
    Gson gson;
    StSearchQuestionResult searchQuestionResult;
    List<StQuestionEntity> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pic);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        imageView = findViewById(R.id.image_view);

        Intent intent = getIntent();
        Uri uri = intent.getData();

        webView = findViewById(R.id.web_view);
        // The web view stays hidden until showQuestionResult has data for it.
        webView.setVisibility(View.GONE);
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("jsBridge log", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // Loads the page from the app's assets. sendDataToJS later calls the "getQuestionData"
        // handler, which this page has to register.
        webView.loadUrl("file:///android_asset/dist/index.html");
        // Search options built once with the app's package name and reused for the request made
        // from this screen.
        tps = new OCRParameters.Builder()
                .timeout(200000)
                .packageName(this.getPackageName())
                .build();
        if(loadingDialog==null){
            loadingDialog=new StLoadingDialog(this);
        }
        try {
            // The inner finally closes the stream whether or not decoding succeeds.
            InputStream in = this.getContentResolver().openInputStream(uri);
            final Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            imageView.setImageBitmap(bitmap);
            // decodeStream returns null for data it cannot decode. In that case no image is shown
            // and no search starts.
            if (bitmap == null) {
                return;
            }
            if(loadingDialog != null){

                loadingDialog.show();
            }
            // Compression, Base64 encoding and the SDK call run on a separate thread, keeping them
            // off the UI thread. Results come back through handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    searchQuestion(bitmap);//切成子线程网络请求
                }
            }).start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }




    }
    private void searchQuestion(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        String base64 = EncryptHelper.getBase64(bytes);
        int options = 100;
        // Starts at quality 100 and steps down by 10 while the Base64 text is longer than 512 *
        // 1024 = 524288 characters, so at most ten re-encodings run. For example, if quality 80 is
        // the first to fit, the loop runs twice. If even quality 0 is too long, the loop stops
        // there and that text is sent anyway.
        while (base64.length() > 512 * 1024 && options > 0) {
            options -= 10;
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            bytes = baos.toByteArray();

            base64 = EncryptHelper.getBase64(bytes);
        }
        // Each callback posts its work to handler, dismissing the dialog before showing anything,
        // so UI changes happen on the main thread.
        SearchingImageQuestion.getInstance(tps).startSearching(base64, new OCRListener() {
                @Override
                public void onResult(final String result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // An empty result only closes the dialog and leaves the screen as it
                            // is.
                            if (!TextUtils.isEmpty(result)) {
                                showQuestionResult(result);
                            }

                        }
                    });
                }

                @Override
                public void onError(final OcrErrorCode error) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            dismissDialog();
                            // Error code 0 is reported as no matching question. Any other code is
                            // shown together with the error's text.
                            if(error.getCode()==0){
                                Toast.makeText(CameraPicActivity02.this, "对不起，没有搜到这道题", Toast.LENGTH_LONG).show();
                            }else {
                                Toast.makeText(CameraPicActivity02.this, error.getCode() + error.toString(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                }

            });

    }
    /**
     * Checks isShowing, so calling this when the dialog is already closed does nothing.
     */
    private void dismissDialog(){
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Only the first question is kept. When the list is null or empty, mQuestionEntity keeps its
     * previous value, which is null on a first search, so an empty JSON object is sent.
     */
    private void showQuestionResult(String result){
        webView.setVisibility(View.VISIBLE);
        gson = new Gson();
        searchQuestionResult = gson.fromJson(result,StSearchQuestionResult.class);
        list = searchQuestionResult.getQuestions();
        if(list != null && list.size() > 0){
            mQuestionEntity = list.get(0);
        }
        sendDataToJS();
    }
    private void sendDataToJS() {

        // Whatever the page returns through the callback is shown as a short toast.
        webView.callHandler(
                "getQuestionData",getJsonObject(), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Toast.makeText(CameraPicActivity02.this, data, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }
    /**
     * Builds the payload for getQuestionData. subject and comment are always sent empty, and with
     * no question entity the result is "{}".
     */
    public String getJsonObject(){
        JsonObject jo = new JsonObject();
        if(mQuestionEntity != null){
            jo.addProperty("id",mQuestionEntity.getId());
            jo.addProperty("question",mQuestionEntity.getContent());
            jo.addProperty("answer",mQuestionEntity.getAnswer());
            jo.addProperty("subject","");
            jo.addProperty("comment","");
            jo.addProperty("analysis",mQuestionEntity.getAnalysis());
            jo.addProperty("knowledge",mQuestionEntity.getKnowledge());
        }
        return jo.toString();
    }
}
