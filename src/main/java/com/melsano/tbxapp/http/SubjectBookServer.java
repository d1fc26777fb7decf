/*
 * Sends one fixed query for book items and lets SubjectBookListRequest open the first result
 * through the ReadManager the caller supplies via SubjectBookCallback. The ids and s_type values
 * are constants in the code, so every call asks for the same items.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.manager.ReadManager;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class SubjectBookServer {

    /**
     * This is set from a FragmentActivity, but queryBookItems casts it to BActivity, so the
     * activity must extend BActivity.
     */
    public final Context context;

    public SubjectBookServer(FragmentActivity context) {
        this.context = context;
    }

    public final void queryBookItems(SubjectBookCallback callback) {
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        ((BActivity) this.context).addEncryptedParams(params, new String[]{"ids", "s_type"}, new String[]{"1230", "2"});
        // SubjectBookListToken parses BRes<List<BookItemModel>>, which matches the list type
        // SubjectBookListRequest expects.
        x.http().post(params, new SubjectBookListRequest(this.context, params.getUri(), new SubjectBookListToken(), callback));
    }

    /**
     * Gives SubjectBookListRequest the asking page's book opener.
     */
    public interface SubjectBookCallback {
        ReadManager bookOpener();
    }


}
