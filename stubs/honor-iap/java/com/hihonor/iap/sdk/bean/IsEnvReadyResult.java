// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) IsEnvReadyResult: answer of checkEnvReady.
package com.hihonor.iap.sdk.bean;

public class IsEnvReadyResult {
}
