/*
 * Encodes params as a UTF-8 form, posts it over HttpURLConnection and reads the whole reply into
 * memory. It then hands an HttpResponse, or null after any IOException, to a new HttpCallback. run
 * does the catching and the delivery, while post owns one connection and disconnects it whether it
 * returns or throws.
 */
package request;

import android.util.Log;

import com.youdao.compositioncorrection.CorrectionRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import de.HttpCallback;
import de.HttpResponse;

/**
 * One correction call: posts the signed form to url and passes the answer, or null when no answer
 * came, through HttpCallback to CorrectionTask. The timeout (ms) applies to connecting and to
 * reading; the idle-connection limit and keep-alive time are kept as the SDK passes them (the
 * platform's connection pool keeps connections alive on its own).
 */
public final class RequestTask implements Runnable {
    public final String url;
    public final int timeout;
    public final int maxIdleConnections;
    public final long keepAliveDurationMs;
    public final HashMap<String, String> params;
    public final CorrectionRequest request;

    public RequestTask(String url, int timeout, int maxIdleConnections, long keepAliveDurationMs,
                       HashMap<String, String> params, CorrectionRequest request) {
        this.url = url;
        this.timeout = timeout;
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationMs = keepAliveDurationMs;
        this.params = params;
        this.request = request;
    }

    @Override
    public void run() {
        HttpResponse response;
        try {
            // Every IOException from post ends as a null response, including the one post throws
            // for an empty error reply, so the callback is reached on both paths.
            response = post();
        } catch (IOException e) {
            Log.e("Youdao", "request failed: " + url, e);
            response = null;
        }
        new HttpCallback(this).deliver(response);
    }

    /**
     * params must not be null. A null value is sent as empty, so {a=null} becomes "a=". Pairs
     * follow HashMap iteration order, which is unspecified.
     */
    HttpResponse post() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The ampersand goes only between pairs. For example, {a=1, b=x y} encodes to
            // a=1&b=x+y, or to b=x+y&a=1.
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // One value bounds both connecting and each read, and a timeout of 0 means no limit.
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // getInputStream throws for codes 400 and up, so the error stream is read instead; it
            // can be null when no body came.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            // An error status with a body is returned as a normal response for the caller to read.
            // A 500 with an empty body throws "HTTP 500" instead.
            if (code >= 400 && bytes.size() == 0) {
                throw new IOException("HTTP " + code);
            }
            return new HttpResponse(code, bytes.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
