// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) PurchaseResultInfo: what the checkout hands
// back: the purchase JSON and its signature.
package com.hihonor.iap.sdk.bean;

public class PurchaseResultInfo {

    private final String purchaseProductInfo;
    private final String purchaseProductInfoSig;

    public PurchaseResultInfo(String purchaseProductInfo, String purchaseProductInfoSig) {
        this.purchaseProductInfo = purchaseProductInfo;
        this.purchaseProductInfoSig = purchaseProductInfoSig;
    }

    public String getPurchaseProductInfo() {
        return purchaseProductInfo;
    }

    public String getPurchaseProductInfoSig() {
        return purchaseProductInfoSig;
    }
}
