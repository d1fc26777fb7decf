// Stand-in for Honor IAP (com.hihonor.iap.sdk) Iap: Honor's in-app billing is a service that is
// not rebuilt here. The client it gives answers "unpaid / not ready": the environment check fails
// (the Honor billing service is not installed), orders can't be placed, nothing is owned, nothing
// can be consumed or cancelled.
package com.hihonor.iap.sdk;

import android.content.Context;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.bean.CancelSubscriptionResultReq;
import com.hihonor.iap.sdk.bean.ConsumeReq;
import com.hihonor.iap.sdk.bean.ConsumeResult;
import com.hihonor.iap.sdk.bean.IsEnvReadyResult;
import com.hihonor.iap.sdk.bean.OwnedPurchasesReq;
import com.hihonor.iap.sdk.bean.OwnedPurchasesResult;
import com.hihonor.iap.sdk.bean.ProductInfoReq;
import com.hihonor.iap.sdk.bean.ProductInfoResult;
import com.hihonor.iap.sdk.bean.ProductOrderIntentResult;
import com.hihonor.iap.sdk.bean.ProductOrderIntentWithPriceReq;
import com.hihonor.iap.sdk.tasks.Task;

public final class Iap {

    /** The Honor billing service is not installed. */
    public static final int ERROR_SERVICE_NOT_INSTALLED = 80003;
    /** Nothing owned matches the purchase token. */
    public static final int ERROR_NOT_OWNED = 10407;

    private static final String NOT_AVAILABLE = "Honor IAP is not available in this build";

    private Iap() {
    }

    public static IapClient getIapClient(Context context, String appId, String cpId) {
        return new UnavailableClient();
    }

    private static final class UnavailableClient implements IapClient {

        private static <T> Task<T> notReady() {
            return Task.failed(new ApiException(ERROR_SERVICE_NOT_INSTALLED, NOT_AVAILABLE));
        }

        @Override
        public Task<IsEnvReadyResult> checkEnvReady() {
            return notReady();
        }

        @Override
        public Task<ProductInfoResult> getProductInfo(ProductInfoReq req) {
            return notReady();
        }

        @Override
        public Task<ProductOrderIntentResult> createProductOrderIntentWithPrice(ProductOrderIntentWithPriceReq req) {
            return notReady();
        }

        @Override
        public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
            // Unpaid: nothing is owned.
            return Task.succeeded(new OwnedPurchasesResult());
        }

        @Override
        public Task<OwnedPurchasesResult> obtainOwnedPurchaseRecord(OwnedPurchasesReq req) {
            return Task.succeeded(new OwnedPurchasesResult());
        }

        @Override
        public Task<ConsumeResult> consumeProduct(ConsumeReq req) {
            return Task.failed(new ApiException(ERROR_NOT_OWNED, "nothing owned to consume"));
        }

        @Override
        public Task<Object> cancelSubscriptionProduct(CancelSubscriptionResultReq req) {
            return notReady();
        }
    }
}
