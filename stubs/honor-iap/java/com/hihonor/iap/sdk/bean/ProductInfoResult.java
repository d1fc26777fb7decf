// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ProductInfoResult: products found.
package com.hihonor.iap.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoResult {

    private List<ProductInfo> productInfos = new ArrayList<>();

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }
}
