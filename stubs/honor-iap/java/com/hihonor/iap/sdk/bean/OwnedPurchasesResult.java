// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) OwnedPurchasesResult: purchases (JSON texts)
// with their signatures, and the token of the next page (null when none).
package com.hihonor.iap.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {

    private final List<String> purchaseList = new ArrayList<>();
    private final List<String> sigList = new ArrayList<>();
    private String continueToken;

    public List<String> getPurchaseList() {
        return purchaseList;
    }

    public List<String> getSigList() {
        return sigList;
    }

    public String getContinueToken() {
        return continueToken;
    }

    @Override
    public String toString() {
        return "OwnedPurchasesResult{purchaseList=" + purchaseList + ", continueToken=" + continueToken + "}";
    }
}
