/*
 * Opens a book from an encrypted, typed list of BookItemModel. On success it logs the list and,
 * when the list has an item, has the caller's ReadManager open the first one. It passes that
 * item's id, purchase flag, local zip and unzip paths, version and name.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookItemModel;

import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;

import java.util.List;

public final class SubjectBookListRequest extends EncryptedTypedCallback<List<BookItemModel>> {

    public final SubjectBookServer.SubjectBookCallback callback;

    public SubjectBookListRequest(Context context, String actionUrl, TypeToken typeToken, SubjectBookServer.SubjectBookCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BookItemModel> result) {
        JsonUtils.logObject(result);
        // An empty list or a null callback opens nothing and tells nobody.
        if (result.size() > 0 && null != callback) {
            // 打开列表中的第一本书
            BookItemModel model = result.get(0);
            callback.bookOpener()
                    .openBook(model.getId(), model.getIs_buy(), model.getLocalZipName(), model.getLocalUnzipFolderRead(),
                    model.getClick_book_version(), model.getName());
        }
    }
}
