// Stand-in for Honor IAP (com.hihonor.iap.framework.data) ApiException: a failed IAP call, with
// its error code and message.
package com.hihonor.iap.framework.data;

public class ApiException extends Exception {

    public final int errorCode;
    public final String message;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
