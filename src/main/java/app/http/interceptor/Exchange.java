/*
 * Declares the I/O steps one call goes through, in the order the interceptor drives them: write
 * headers, optionally flush and create a body sink, finish the request, read headers, and open the
 * body.
 */
package app.http.interceptor;

import java.io.IOException;

import okhttp3.w_2;
import okhttp3.z_2;

import okio.t_2;

public interface Exchange {
    void cancel();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    ResponseBodySource openResponseBody(z_2 response) throws IOException;

    z_2.a_2 readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(w_2 request) throws IOException;

    t_2 createRequestBody(w_2 request, long contentLength);
}
