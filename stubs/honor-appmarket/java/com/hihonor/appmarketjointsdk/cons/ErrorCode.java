// Stand-in for the Honor AppMarket joint-operation SDK (com.hihonor.appmarketjointsdk.cons)
// ErrorCode: the failure codes the stand-in reports.
package com.hihonor.appmarketjointsdk.cons;

public enum ErrorCode {

    SDK_INIT_FAILED(-1001, "sdk init failed"),
    SDK_LOAD_FAILED(-1002, "the Honor AppMarket joint SDK is not available in this build"),
    USER_ACCOUNT_NOT_LOGIN(-2001, "user account not logged in");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
