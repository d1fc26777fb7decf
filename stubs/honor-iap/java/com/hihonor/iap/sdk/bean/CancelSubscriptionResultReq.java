// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) CancelSubscriptionResultReq: the subscription
// to cancel.
package com.hihonor.iap.sdk.bean;

public class CancelSubscriptionResultReq {

    private int cancelType;
    private String agreementNo;
    private String iapOrderNo;

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setIapOrderNo(String iapOrderNo) {
        this.iapOrderNo = iapOrderNo;
    }
}
