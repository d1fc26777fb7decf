// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ProductOrderIntentWithPriceReq: an order
// for the Honor checkout, with the app's own price.
package com.hihonor.iap.sdk.bean;

public class ProductOrderIntentWithPriceReq {

    private int productType;
    private String productId;
    private String bizOrderNo;
    private String currency;
    private long price;
    private String productName;
    private String developerPayload;
    private int needSandboxTest;

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /** Price in fen. */
    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setNeedSandboxTest(int needSandboxTest) {
        this.needSandboxTest = needSandboxTest;
    }
}
