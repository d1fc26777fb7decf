// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ProductInfo: one product of a product query.
package com.hihonor.iap.sdk.bean;

public class ProductInfo {

    private String productId;
    private String productName;
    private long price;
}
