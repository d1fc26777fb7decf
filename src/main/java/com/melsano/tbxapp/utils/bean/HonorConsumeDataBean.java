/*
 * Plain holder for a purchase and consumption record. Each of its private fields has a matching
 * getter and setter with no validation or conversion, so values come back exactly as set. Until
 * they are set, String fields are null and numeric fields are 0. Prices appear both as Strings
 * (displayPrice, payMoney, productPrice) and as a double (price), and nothing here keeps them in
 * step.
 */
package com.melsano.tbxapp.utils.bean;

/**
 * Because it is marked deprecated, compilers warn wherever the class is used, but it still behaves
 * the same.
 */
@Deprecated
public class HonorConsumeDataBean {
    // 应用ID
    private String appId;
    /**
     * Kept as a String with no format enforced.
     */
    private String bizOrderNo;
    // 渠道编码
    private String channelCode;
    // 消费状态
    private int consumptionState;
    // 支付时所用币种
    private String currency;
    /**
     * Stored and returned as given; the class never parses it.
     */
    private String developerPayload;
    /**
     * A String separate from the numeric price; setting one does not change the other.
     */
    private String displayPrice;
    // 订单号
    private String orderId;
    // 原始凭证数据
    private String oriOrder;
    // 支付金额
    private String payMoney;
    /**
     * The only floating-point price field, so decimal amounts may not be held exactly.
     */
    private double price;
    // 商品ID
    private String productId;
    // 商品名称
    private String productName;
    // 商品售价
    private String productPrice;
    // 商品类型
    private int productType;
    // 支付状态
    private int purchaseState;
    // 购买时间
    private long purchaseTime;
    // 商品交易流水号
    private String purchaseToken;
    /**
     * Held as an int rather than a boolean, and no range is checked, so any value set is kept.
     */
    private int sandboxFlag;

    public String getAppId() {
        return appId;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Returns 0 when the field was never set, which cannot be told apart from an explicit 0.
     */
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

    /**
     * Like the other int states, any value is accepted and 0 is the unset default.
     */
    public int getPurchaseState() {
        return purchaseState;
    }

    /**
     * Returns the raw long as set; no unit or time zone is applied here.
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Returns 0 if never set.
     */
    public int getSandboxFlag() {
        return sandboxFlag;
    }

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

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSandboxFlag(int sandboxFlag) {
        this.sandboxFlag = sandboxFlag;
    }
}
