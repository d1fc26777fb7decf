// Stand-in for Youdao OCR question search (com.youdao.ocr.question) OCRParameters: request
// settings built with a Builder.
package com.youdao.ocr.question;

/**
 * Settings copied from a Builder at build(); the timeout stays 30000 unless the builder's timeout
 * method sets it.
 */
public class OCRParameters {

    private final int timeout;
    private final String packageName;

    private OCRParameters(Builder builder) {
        this.timeout = builder.timeout;
        this.packageName = builder.packageName;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getPackageName() {
        return packageName;
    }

    public static class Builder {
        private int timeout = 30000;
        private String packageName;

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public OCRParameters build() {
            return new OCRParameters(this);
        }
    }
}
