// Stand-in for Youdao OCR question search (com.youdao.ocr.question) SearchingImageQuestion: a
// cloud service (photo of a question -> matching questions) that is not rebuilt here. When the
// server stand-in is set (system property tbx.server) the photo is posted there
// (/ocr_search_question, form field q) and its answer is passed on: the "Result" object as JSON
// text, NO_RESULT when it lists no question, INPUT_EMPTY for code 101. Without a server, or when
// it can't be reached, every search reports SERVICE_UNAVAILABLE (INPUT_EMPTY for an empty image).
// The listener is called on the searching thread, as the SDK does.
package com.youdao.ocr.question;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class SearchingImageQuestion {

    private final OCRParameters parameters;

    private SearchingImageQuestion(OCRParameters parameters) {
        this.parameters = parameters;
    }

    public static SearchingImageQuestion getInstance(OCRParameters parameters) {
        return new SearchingImageQuestion(parameters);
    }

    public void startSearching(String base64Image, OCRListener listener) {
        if (listener == null) {
            return;
        }
        if (base64Image == null || base64Image.isEmpty()) {
            listener.onError(OcrErrorCode.INPUT_EMPTY);
            return;
        }
        String server = System.getProperty("tbx.server");
        if (server == null || server.isEmpty()) {
            listener.onError(OcrErrorCode.SERVICE_UNAVAILABLE);
            return;
        }
        JSONObject answer;
        try {
            answer = new JSONObject(post(server.replaceAll("/+$", "") + "/ocr_search_question", base64Image));
        } catch (Exception e) {
            listener.onError(OcrErrorCode.SERVICE_UNAVAILABLE);
            return;
        }
        String code = answer.optString("errorCode", "");
        if ("101".equals(code)) {
            listener.onError(OcrErrorCode.INPUT_EMPTY);
        } else if (!"0".equals(code)) {
            listener.onError(OcrErrorCode.SERVICE_UNAVAILABLE);
        } else {
            JSONObject result = answer.optJSONObject("Result");
            JSONArray questions = result == null ? null : result.optJSONArray("questions");
            if (questions == null || questions.length() == 0) {
                listener.onError(OcrErrorCode.NO_RESULT);
            } else {
                listener.onResult(result.toString());
            }
        }
    }

    private String post(String url, String base64Image) throws Exception {
        byte[] body = ("q=" + URLEncoder.encode(base64Image, "UTF-8")).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            int timeout = parameters != null && parameters.getTimeout() > 0 ? parameters.getTimeout() : 30000;
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
