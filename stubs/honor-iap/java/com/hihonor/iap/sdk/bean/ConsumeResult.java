// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ConsumeResult: the consumed purchase (JSON).
package com.hihonor.iap.sdk.bean;

public class ConsumeResult {

    private String consumeData;

    public String getConsumeData() {
        return consumeData;
    }
}
