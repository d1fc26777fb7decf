// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ProductInfoReq: which products to look up.
package com.hihonor.iap.sdk.bean;

import java.util.List;

public class ProductInfoReq {

    private int productType;
    private List<String> productIds;

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
