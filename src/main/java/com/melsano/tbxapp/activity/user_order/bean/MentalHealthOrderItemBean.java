/*
 * One order record held as snake_case fields, each with a plain getter and setter and no
 * validation. MentalHealthOrderAdapter reads order_no, payment, create_time, price, product and
 * order_status from it to fill a row. The remaining fields are only stored and returned here.
 */
package com.melsano.tbxapp.activity.user_order.bean;

public class MentalHealthOrderItemBean {

    private String create_time;
    /**
     * An int with no setter call stays 0.
     */
    private int id;
    private String is_assist;
    private String order_no;
    /**
     * Kept as text. The adapter switches on it against "1" and "2", so it must be non-null by the
     * time a row is drawn.
     */
    private String order_status;
    private String payment;
    private String payment_date;
    private String payment_no;
    /**
     * A double that defaults to 0.0. The adapter appends it to text directly, so 0.0 shows for an
     * unset price.
     */
    private double price;
    private String product;

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getIs_assist() {
        return is_assist;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayment() {
        return payment;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public String getPayment_no() {
        return payment_no;
    }

    public double getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_assist(String is_assist) {
        this.is_assist = is_assist;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }

    public void setPayment_no(String payment_no) {
        this.payment_no = payment_no;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
