// Stand-in for the Honor AppMarket joint-operation SDK (com.hihonor.appmarketjointsdk.callback)
// APICallback: outcome of an SDK call.
package com.hihonor.appmarketjointsdk.callback;

public interface APICallback {

    void onSuccess(String resultMessage);

    void onFailure(int resultCode, String resultMessage);
}
