/*
 * Handles the encrypted book lookup response for H5AcademicPerformanceDiagnosisActivity. Request
 * errors and transport errors both run the base handling first and then toast the message or the
 * throwable's message. A successful list is logged, and its first book is opened through the
 * activity's pageHelper with that model's id, purchase flag, local zip and unzip paths, version
 * and name.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

import network2.EncryptedTypedCallback;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

public final class BookListCallback extends EncryptedTypedCallback<List<BookItemModel>> {
    public final H5AcademicPerformanceDiagnosisActivity activity;

    public BookListCallback(
            H5AcademicPerformanceDiagnosisActivity activity,
            Context context,
            String requestKey,
            TypeToken typeToken) {

        super(context, requestKey, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        ToastUtil.show(message);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        super.onError(throwable, isOnCallback);
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public void onRequestSuccess(List<BookItemModel> result) {

        super.onRequestSuccess(result);
        JsonUtils.logObject(result);

        if (result.size() > 0) {
            BookItemModel model = result.get(0);
            activity.pageHelper.openBook(model.getBookId(), model.getIs_buy(),
                    model.getLocalZipName(), model.getLocalUnzipFolderRead(), model.getClick_book_version(),model.getName());
        } else {
            ToastUtil.show("暂无查询到课本信息");
        }
    }
}
