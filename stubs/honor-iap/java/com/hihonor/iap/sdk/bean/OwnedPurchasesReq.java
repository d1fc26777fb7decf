// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) OwnedPurchasesReq: one page of the user's
// purchases.
package com.hihonor.iap.sdk.bean;

public class OwnedPurchasesReq {

    private int productType;
    private String continuationToken;

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
}
