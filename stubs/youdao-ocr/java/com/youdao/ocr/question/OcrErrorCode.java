// Stand-in for Youdao OCR question search (com.youdao.ocr.question) OcrErrorCode: why a search
// gave no result. Code 0 means "no matching question".
package com.youdao.ocr.question;

public enum OcrErrorCode {

    NO_RESULT(0, "no matching question"),
    INPUT_EMPTY(101, "the image is empty"),
    SERVICE_UNAVAILABLE(2001, "the Youdao OCR service is not available in this build");

    private final int code;
    private final String message;

    OcrErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
