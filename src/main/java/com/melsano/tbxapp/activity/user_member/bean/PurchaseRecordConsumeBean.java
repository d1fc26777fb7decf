/*
 * Holds one purchase record for a consumable product as plain fields, each with a getter and a
 * setter; the class computes nothing. Values are kept exactly as set. The price fields payMoney,
 * price, productPrice and displayPrice can therefore disagree, and nothing here converts between
 * them. Unset int and long fields read 0 and unset strings read null, so a state of 0 cannot be
 * told apart from one that was never set.
 */
package com.melsano.tbxapp.activity.user_member.bean;

/**
 * 消耗型商品购买记录
 */
public class PurchaseRecordConsumeBean {

    /**
     * Kept as a string with no format check.
     */
    private String appId;
    private String bizOrderNo;//应用侧订单号
    private String channelCode;
    private int consumptionState;//消耗状态
    private String currency;//购买使用币种
    private String developerPayload;
    private String displayPrice;//商品购买价格
    private String orderId;
    private String oriOrder;
    private String payMoney;//商品价格
    /**
     * The only numeric price field, held as a double. The other price fields are strings and are
     * never parsed here.
     */
    private double price;//商品价格
    private String productId;//商品id

    private String productName;//商品名称
    private String productPrice;//商品价格
    private int productType;//商品类型
    private int purchaseState;//购买状态
    /**
     * Kept as a raw long. The class applies no unit or time zone to it.
     */
    private long purchaseTime;//商品购买时间
    private String purchaseToken;
    /**
     * Held as an int, not a boolean. Whatever value the sender uses is stored unchecked.
     */
    private int sandboxFlag;//是否是沙箱环境

    /**
     * Each getter returns the field exactly as stored, with no default put in place of null.
     */
    public String getAppId() {
        return appId;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getConsumptionState() {
        return consumptionState;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriOrder() {
        return oriOrder;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public int getProductType() {
        return productType;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getSandboxFlag() {
        return sandboxFlag;
    }

    /**
     * Each setter assigns its argument without validation, so null or empty strings are stored as
     * given.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setConsumptionState(int consumptionState) {
        this.consumptionState = consumptionState;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriOrder(String oriOrder) {
        this.oriOrder = oriOrder;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Replaces the double price without touching the string price fields, so the two can diverge.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    /**
     * Accepts any long, including 0 and negative values.
     */
    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Accepts any int value, with no range check.
     */
    public void setSandboxFlag(int sandboxFlag) {
        this.sandboxFlag = sandboxFlag;
    }

}
