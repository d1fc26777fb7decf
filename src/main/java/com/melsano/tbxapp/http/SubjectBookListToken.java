/*
 * Captures BRes<List<BookItemModel>> for Gson; the subclass keeps the element type that erasure
 * drops.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

class SubjectBookListToken extends TypeToken<BRes<List<BookItemModel>>> {
    public SubjectBookListToken() {
    }
}
