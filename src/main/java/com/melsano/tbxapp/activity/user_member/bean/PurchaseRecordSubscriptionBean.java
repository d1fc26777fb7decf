/*
 * Holds one purchase record for a subscription product. It has the same field names and types as
 * PurchaseRecordConsumeBean, plus a nested Subscription with the details of the recurring order.
 * The two classes share no supertype, so a change to one field list has to be repeated by hand in
 * the other. Nothing is parsed, converted or validated. Unset numbers read 0 and unset strings
 * read null, and so does the nested object, so callers must null-check getSubscription() before
 * reading its fields.
 */
package com.melsano.tbxapp.activity.user_member.bean;

/**
 * 订阅型商品购买记录
 */
public class PurchaseRecordSubscriptionBean {

    private String appId;
    private String bizOrderNo;//商户侧订单号
    private String channelCode;//支付渠道
    /**
     * An int with no named constants here, so its meaning comes only from whoever sets it.
     */
    private int consumptionState;
    private String currency;//购买使用币种
    private String developerPayload;
    private String displayPrice;//商品购买价格
    private String orderId;
    private String oriOrder;
    private String payMoney;//商品价格
    /**
     * The only numeric price field. payMoney, displayPrice and productPrice are strings and are
     * never compared with it here.
     */
    private double price;
    private String productId;//商品id
    private String productName;//商品名称
    private String productPrice;//商品价格
    private int productType;//商品类型

    /**
     * Defaults to 0 when unset, which looks the same as an explicit 0.
     */
    private int purchaseState;
    private long purchaseTime;//购买时间
    /**
     * Stored as given. Neither the class nor its setter checks it for null.
     */
    private String purchaseToken;
    private int sandboxFlag;
    /**
     * Null until setSubscription is called, so a record without details carries no Subscription
     * object at all.
     */
    private Subscription subscription;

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
     * Returns the stored reference, not a copy, so changes made through it change this record.
     */
    public Subscription getSubscription() {
        return subscription;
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

    /**
     * Stores the reference as given. Passing null removes the subscription details.
     */
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Declared static, so instances are created without an enclosing
     * PurchaseRecordSubscriptionBean. Like the outer class, it only stores values.
     */
    public static class Subscription {
        private String agreementNo;
        /**
         * cancelTime and executeTime are strings, while secondChargeTime and subTime are longs.
         * The class mixes time representations and converts none of them.
         */
        private String cancelTime;
        private String executeTime;
        /**
         * A long that defaults to 0 when unset.
         */
        private long secondChargeTime;
        private String subGroupId;//周期订购产品组ID
        private String subGroupName;//周期订购产品组Name
        private String subIapOrderNo;//周期订购订单号
        /**
         * Only a count. It has to be read together with subPeriodUnit, since the unit is kept as a
         * separate string.
         */
        private int subPeriod;//周期订购周期
        private String subPeriodUnit;//周期订购单位
        private long subTime;//订购时间
        /**
         * An int with no named constants here. An unset record reads 0.
         */
        private int subscriptionState;//周期订单状态

        public String getAgreementNo() {
            return agreementNo;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getExecuteTime() {
            return executeTime;
        }

        /**
         * Returned raw, with no unit applied.
         */
        public long getSecondChargeTime() {
            return secondChargeTime;
        }

        public String getSubGroupId() {
            return subGroupId;
        }

        public String getSubGroupName() {
            return subGroupName;
        }

        public String getSubIapOrderNo() {
            return subIapOrderNo;
        }

        /**
         * Returns the bare count. Callers must pair it with getSubPeriodUnit to make sense of it.
         */
        public int getSubPeriod() {
            return subPeriod;
        }

        public String getSubPeriodUnit() {
            return subPeriodUnit;
        }

        public long getSubTime() {
            return subTime;
        }

        /**
         * Returns 0 for a subscription whose state was never set.
         */
        public int getSubscriptionState() {
            return subscriptionState;
        }

        public void setAgreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setExecuteTime(String executeTime) {
            this.executeTime = executeTime;
        }

        /**
         * Accepts any long, with no check that it comes after subTime.
         */
        public void setSecondChargeTime(long secondChargeTime) {
            this.secondChargeTime = secondChargeTime;
        }

        public void setSubGroupId(String subGroupId) {
            this.subGroupId = subGroupId;
        }

        public void setSubGroupName(String subGroupName) {
            this.subGroupName = subGroupName;
        }

        public void setSubIapOrderNo(String subIapOrderNo) {
            this.subIapOrderNo = subIapOrderNo;
        }

        /**
         * Accepts zero or negative counts unchanged.
         */
        public void setSubPeriod(int subPeriod) {
            this.subPeriod = subPeriod;
        }

        /**
         * Stored as given. Nothing checks that it matches the count in subPeriod.
         */
        public void setSubPeriodUnit(String subPeriodUnit) {
            this.subPeriodUnit = subPeriodUnit;
        }

        public void setSubTime(long subTime) {
            this.subTime = subTime;
        }

        /**
         * Assigns the int as given, with no range check.
         */
        public void setSubscriptionState(int subscriptionState) {
            this.subscriptionState = subscriptionState;
        }

    }


}
