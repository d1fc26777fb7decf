/*
 * Carries out the last step of an HTTP call through the chain's Exchange: it writes the request
 * headers, may write the request body, finishes the request, then reads the response headers and
 * opens the response body. It supports the Expect: 100-continue handshake, skips one interim 100
 * response, and gives a WebSocket 101 response an empty body. The stream holder is released when
 * either Connection header it checks says close. A 204 or 205 response that reports a body length
 * above zero is rejected.
 */
package app.http.interceptor;

import com.google.android.gms.internal.cast.m4_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.logging.Logger;

import internal.HttpUtil;

import okhttp3.b0_2;
import okhttp3.s_2;
import okhttp3.w_2;
import okhttp3.y_2;
import okhttp3.z_2;

import okio.o_2;
import okio.p_2;
import okio.t_2;

import stream.StreamHolder;

public final class CallServerInterceptor implements s_2 {
    /**
     * When this is true, a 101 response gets the empty body instead of one opened from the
     * exchange.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final z_2 a(Chain chain) throws IOException {
        z_2 finalResponse;
        Exchange exchange = chain.exchange;
        w_2 request = chain.request;
        // This time is captured before any write, so it always comes before the second timestamp
        // taken after headers are read. Both are set on each builder, including the one for an
        // interim 100.
        long currentTimeMillis = System.currentTimeMillis();
        chain.call.getClass();
        exchange.writeRequestHeaders(request);
        StreamHolder streamHolder = chain.streamHolder;
        z_2.a_2 responseBuilder = null;
        if (m4_2.d(request.b)) {
            y_2 requestBody = request.d;
            if (requestBody != null) {
                // With Expect: 100-continue the headers are flushed and a reply is read first;
                // only a null result lets the body go out below.
                if ("100-continue".equalsIgnoreCase(request.a("Expect"))) {
                    exchange.flushRequest();
                    responseBuilder = exchange.readResponseHeaders(true);
                }
                if (responseBuilder == null) {
                    // The body's length goes to createRequestBody. The body is written through a
                    // wrapper around the exchange's sink, and the wrapper is closed before
                    // finishRequest.
                    long contentLength = requestBody.a();
                    RequestBodySink requestBodySink = new RequestBodySink(exchange.createRequestBody(request, contentLength));
                    Logger logger = o_2.a;
                    p_2 bufferedSink = new p_2(requestBodySink);
                    requestBody.c(bufferedSink);
                    bufferedSink.close();
                } else {
                    // the server answered before the body was sent
                    if (!(chain.connection.owner != null)) {
                        streamHolder.release();
                    }
                }
            }
        }
        // finishRequest runs on every path: after a body is written, when the body is skipped, and
        // when no body was sent at all.
        exchange.finishRequest();
        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false);
        }
        responseBuilder.a = request;
        responseBuilder.e = streamHolder.connection().handshake;
        responseBuilder.k = currentTimeMillis;
        responseBuilder.l = System.currentTimeMillis();
        z_2 response = responseBuilder.a();
        int code = response.c;
        // Only one interim 100 is skipped; the re-read builder gets the same request, handshake
        // and start time.
        if (code == 100) {
            // an interim 100 response is followed by the real one
            z_2.a_2 continueBuilder = exchange.readResponseHeaders(false);
            continueBuilder.a = request;
            continueBuilder.e = streamHolder.connection().handshake;
            continueBuilder.k = currentTimeMillis;
            continueBuilder.l = System.currentTimeMillis();
            response = continueBuilder.a();
            code = response.c;
        }
        if (this.forWebSocket && code == 101) {
            z_2.a_2 builder = new z_2.a_2(response);
            builder.g = HttpUtil.EMPTY_BODY;
            finalResponse = builder.a();
        } else {
            z_2.a_2 builder = new z_2.a_2(response);
            builder.g = exchange.openResponseBody(response);
            finalResponse = builder.a();
        }
        if ("close".equalsIgnoreCase(finalResponse.a.a("Connection")) || "close".equalsIgnoreCase(finalResponse.a("Connection"))) {
            streamHolder.release();
        }
        // For example, a 204 that reports 12 bytes throws "HTTP 204 had non-zero Content-Length:
        // 12".
        if ((code == 204 || code == 205) && finalResponse.g.a() > 0) {
            StringBuilder message = android.support.v4.media.a_2.a("HTTP ", code, " had non-zero Content-Length: ");
            message.append(finalResponse.g.a());
            throw new ProtocolException(message.toString());
        }
        return finalResponse;
    }

    /**
     * Forwards every write unchanged to the wrapped sink; its only effect is to give request-body
     * writes their own type.
     */
    public static final class RequestBodySink extends okio.g_2 {
        public RequestBodySink(t_2 delegate) {
            super(delegate);
        }

        @Override
        public final void F(okio.d_2 source, long byteCount) throws IOException {
            a.F(source, byteCount);
        }
    }
}
