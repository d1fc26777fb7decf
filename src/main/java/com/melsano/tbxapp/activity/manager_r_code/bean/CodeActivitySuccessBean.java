/*
 * Holds the order number and result text that CodeActivateCallback hands to the activate listener
 * once a code redemption succeeds.
 */
package com.melsano.tbxapp.activity.manager_r_code.bean;

/**
 * 兑换码兑换成功的bean
 */
public class CodeActivitySuccessBean {
    private String order_no;
    private String result;

    public String getOrder_no() {
        return order_no;
    }

    public String getResult() {
        return result;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
