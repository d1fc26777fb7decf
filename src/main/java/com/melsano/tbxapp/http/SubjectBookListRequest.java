package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.home.SubjectEnglishCallback;

import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;

import java.util.List;

public final class SubjectBookListRequest extends EncryptedTypedCallback<List<BookItemModel>> {

    public final SubjectBookServer.SubjectBookCallback callback;

    /**
     * The field type means SubjectEnglishCallback must implement SubjectBookCallback. The later
     * cast back holds because only this type is accepted.
     */
    public SubjectBookListRequest(Context context, String actionUrl, TypeToken typeToken, SubjectEnglishCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BookItemModel> result) {
        JsonUtils.logObject(result);
        // An empty list opens nothing. With several books, only the first is opened.
        if (result.size() > 0 && null != callback) {
            // 打开列表中的第一本书
            BookItemModel model = result.get(0);
            ((SubjectEnglishCallback) callback).this$0.bookOpener
                    .openBook(model.getId(), model.getIs_buy(), model.getLocalZipName(), model.getLocalUnzipFolderRead(),
                    model.getClick_book_version(), model.getName());
        }
    }
}
