/*
 * Wraps a result string. isSuccess is true only when it equals "1", so null counts as failure.
 */
package com.melsano.tbxapp.bean;

public class DataStrBean {
    private String result;

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return "1".equals(result);
    }

    public void setResult(String result) {
        this.result = result;
    }
}
