/*
 * Builds and sends the invite requests. Each method makes RequestParams from an ApiUrls address,
 * has the hosting BActivity add the encrypted parameters, and hands the params to x.http().post.
 * Each post carries a request object of the matching type, its TypeToken subclass and the caller's
 * callback. Only the bind and by-days queries send a field; the others pass empty name and value
 * arrays. Results reach the caller only through the callback it passes in.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.fragment.InviteBindCallback;

import api.ApiUrls;
import network2.RequestCallback;
import query.DaysQueryCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 邀请有礼
 */
public final class HttpInviterServer {

    /**
     * This must be a BActivity when a query runs, because every query casts it to that type to add
     * parameters; any other Context fails with ClassCastException.
     */
    public final Context context;

    public HttpInviterServer(Context context) {
        this.context = context;
    }

    /**
     * 邀请有礼：绑定推荐人邀请码
     */
    public void queryInviteBand(String inviteCode, InviteBindCallback bindCallback){
        // The single field, named code, carries inviteCode. Its answer goes to the
        // InviteBindCallback through InviteBandRequest.
        RequestParams params = new RequestParams(ApiUrls.inviteBandingUrl);
        ((BActivity)context).addEncryptedParams(params, new String[]{"code"}, new String[]{inviteCode});
        x.http().post(params,new InviteBandRequest(context, params.getUri(), new InviteBandToken(),bindCallback));
    }

    /**
     * 邀请有礼：领取记录接口
     */
    public void queryInviteRecord(RequestCallback recordCallback){
        // Both arrays are empty, so no request field is named here.
        RequestParams params = new RequestParams(ApiUrls.inviteGiftCountUrl);
        ((BActivity)context).addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params,new InviteRecordRequest(context, params.getUri(),new InviteRecordToken(),recordCallback));
    }

    /**
     * 查询邀请数据
     */
    public void queryInviteData(final RequestCallback requestCallback){
        RequestParams params = new RequestParams(ApiUrls.inviteInfoUrl);
        ((BActivity)context).addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params,new InviteDataRequest(context, params.getUri(),new InviteDataToken(),requestCallback));
    }

    /**
     * 查询绑定推荐人状态
     */
    public void queryDataStr(final RequestCallback dataStrCallback){
        RequestParams params = new RequestParams(ApiUrls.inviteIsBandingUrl);
        ((BActivity)context).addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params,new InviteDataStrRequest(context, params.getUri(),new InviteDataStrToken(),dataStrCallback));
    }

    /**
     * 自己账户的邀请码
     */
    public void queryMyInviteCode(final RequestCallback requestCallback){
        RequestParams params = new RequestParams(ApiUrls.inviteCodeUrl);
        ((BActivity)context).addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params,new InviteMyCodeRequest(context, params.getUri(),new InviteMyCodeToken(),requestCallback));
    }

    /**
     * 通过天数查询数据
     */
    public void queryDataByDays(String day,DaysQueryCallback dataCallback){
        // day is sent as the days field exactly as given, with no check on its format.
        RequestParams params = new RequestParams(ApiUrls.dataStrByDaysUrl);
        ((BActivity)context).addEncryptedParams(params, new String[]{"days"}, new String[]{day});
        x.http().post(params,new DataStrByDaysRequest(context, params.getUri(),new DataStrByDaysToken(),dataCallback));
    }

}
