// Stand-in for the SingSound SDK (com.constraint) ResultBody: how an evaluation session ended
// (code 0 = success), with its event id.
package com.constraint;

public class ResultBody {

    private final int code;
    private final String message;
    private final String eventId;

    public ResultBody(int code, String message, String eventId) {
        this.code = code;
        this.message = message;
        this.eventId = eventId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public String toString() {
        return "ResultBody{code=" + code + ", message=" + message + ", eventId=" + eventId + "}";
    }
}
