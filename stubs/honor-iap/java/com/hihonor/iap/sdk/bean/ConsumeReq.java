// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ConsumeReq: the purchase to consume.
package com.hihonor.iap.sdk.bean;

public class ConsumeReq {

    private String purchaseToken;

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
