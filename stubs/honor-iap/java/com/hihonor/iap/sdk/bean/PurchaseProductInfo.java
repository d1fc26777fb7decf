// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) PurchaseProductInfo: one purchase, as the
// JSON of a purchase result reads (purchaseState 0 = paid; productType 0 consumable,
// 1 non-consumable, 2 subscription).
package com.hihonor.iap.sdk.bean;

public class PurchaseProductInfo {

    private String purchaseToken;
    private int purchaseState = -1;
    private int productType;
    private Subscription subscription;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public int getProductType() {
        return productType;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    /** Subscription part of a purchase. */
    public static class Subscription {
        private String agreementNo;
        private String subIapOrderNo;

        public String getAgreementNo() {
            return agreementNo;
        }

        public String getSubIapOrderNo() {
            return subIapOrderNo;
        }
    }
}
