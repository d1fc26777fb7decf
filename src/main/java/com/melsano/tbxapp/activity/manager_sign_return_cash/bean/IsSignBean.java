/*
 * Holds one result string as given, with no parsing.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.bean;

public class IsSignBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
