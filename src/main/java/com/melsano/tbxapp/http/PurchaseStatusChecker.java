/*
 * Sends a purchase-status query for one book id through xUtils. The hosting BActivity builds the
 * encrypted form parameters, and PurchaseStatusRequest handles the reply using the response type
 * token and the caller's listener.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.activity.BActivity;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class PurchaseStatusChecker {
    
    public final Context context;
    
    /**
     * The activity must also be a BActivity, because queryPurchaseStatus casts context to it.
     */
    public PurchaseStatusChecker(FragmentActivity context) {
        this.context = context;
    }
    
    public interface PurchaseStatusListener {
        void onPurchaseStatus(String result);
    }
    
    /**
     * Posts the book id with s_type fixed to "2". The listener goes to PurchaseStatusRequest together with the
     * response type token.
     */
    public void queryPurchaseStatus(String bookId, PurchaseStatusListener listener) {
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        ((BActivity) context).addEncryptedParams(params, new String[]{"ids", "s_type"}, new String[]{bookId, "2"});
        
        PurchaseStatusRequest request = new PurchaseStatusRequest(context, params.getUri(), new HttpQueryPurchaseStatusToken1(), listener);
        x.http().post(params, request);
    }
}
