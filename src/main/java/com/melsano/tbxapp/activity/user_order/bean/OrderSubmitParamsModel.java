package com.melsano.tbxapp.activity.user_order.bean;

/**
 * One product line of an order being placed: the product id and the quantity.
 */
public class OrderSubmitParamsModel {
    private String products_id;
    private String quantity;

    public OrderSubmitParamsModel(String products_id, String quantity) {
        this.products_id = products_id;
        this.quantity = quantity;
    }

    public OrderSubmitParamsModel() {
    }

    public String getProducts_id() {
        return products_id;
    }

    public void setProducts_id(String products_id) {
        this.products_id = products_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
