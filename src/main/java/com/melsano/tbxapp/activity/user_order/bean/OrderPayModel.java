/*
 * Carries seven String fields about paying an order: number, cost, method, total, payment info,
 * status and code, each with a plain getter and setter. Nothing is parsed or checked, so amounts
 * stay as text and any field can be null until it is set.
 */
package com.melsano.tbxapp.activity.user_order.bean;

public class OrderPayModel {

    private String order_no;
    /**
     * cost and total are separate strings. No code here computes one from the other.
     */
    private String cost;
    private String payment_method;
    private String total;
    /**
     * The only camelCase field name among the seven.
     */
    private String paymentInfo;
    private String order_status;
    private String payment_code;

    public String getCost() {
        return cost;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getTotal() {
        return total;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
