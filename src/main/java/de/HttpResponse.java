package de;

/**
 * A correction request's HTTP answer: status code and the raw body.
 */
public final class HttpResponse {
    public final int code;
    public final byte[] body;

    public HttpResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
