/*
 * Describes one product line inside an order. It combines plain text fields (name, price, count,
 * total, type, membership class) with nested objects, and the BookItemModel slots and the package
 * list share that one type. All accessors are plain and unchecked. Three helpers classify
 * member_class by fixed codes.
 */
package com.melsano.tbxapp.activity.user_order.bean;

import com.google.gson.annotations.SerializedName;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

public class ProductsModel {

    private String desc;
    private String member_class;
    private String name;
    /**
     * number, price and total are strings. Nothing here multiplies or checks them against each
     * other.
     */
    private String number;
    private String price;
    private String product_id;
    private ProductRedeem redeem;
    private String total;

    private String type;
    private ProductsXt xt;
    /**
     * Gson maps the JSON key "package" onto packageX, because package is a Java keyword and cannot
     * be a field name.
     */
    @SerializedName("package")
    private List<BookItemModel> packageX;
    /**
     * bookinfo, reads and words share the BookItemModel type. Any of them may be null, since
     * nothing here fills them.
     */
    private BookItemModel bookinfo;
    private BookItemModel reads;
    private BookItemModel words;
    private ProductsDocuments documents;

    public BookItemModel getBookinfo() {
        return bookinfo;
    }

    public String getDesc() {
        return desc;
    }

    public ProductsDocuments getDocuments() {
        return documents;
    }

    public String getMember_class() {
        return member_class;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<BookItemModel> getPackageX() {
        return packageX;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public BookItemModel getReads() {
        return reads;
    }

    public ProductRedeem getRedeem() {
        return redeem;
    }

    public String getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public BookItemModel getWords() {
        return words;
    }

    public ProductsXt getXt() {
        return xt;
    }

    public void setBookinfo(BookItemModel bookinfo) {
        this.bookinfo = bookinfo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDocuments(ProductsDocuments documents) {
        this.documents = documents;
    }

    public void setMember_class(String member_class) {
        this.member_class = member_class;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPackageX(List<BookItemModel> packageX) {
        this.packageX = packageX;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setReads(BookItemModel reads) {
        this.reads = reads;
    }

    public void setRedeem(ProductRedeem redeem) {
        this.redeem = redeem;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWords(BookItemModel words) {
        this.words = words;
    }

    public void setXt(ProductsXt xt) {
        this.xt = xt;
    }

    /**
     * Each helper calls equals on the literal, so a null member_class makes all three return
     * false. At most one is true: "1" for isVip, "2" for isSVip and "3" for isContinuous.
     */
    public boolean isVip() {
        return "1".equals(member_class);
    }

    public boolean isContinuous() {
        return "3".equals(member_class);
    }

    public boolean isSVip() {
        return "2".equals(member_class);
    }
}
