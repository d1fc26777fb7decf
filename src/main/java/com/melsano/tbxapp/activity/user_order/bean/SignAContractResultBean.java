/*
 * Holds the result string of a sign request. Both helpers compare it to "1", so a null result
 * yields false.
 */
package com.melsano.tbxapp.activity.user_order.bean;

public class SignAContractResultBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSignSuccess() {
        return "1".equals(result);
    }

    public boolean isUnSignSuccess() {
        return "1".equals(result);
    }
}
