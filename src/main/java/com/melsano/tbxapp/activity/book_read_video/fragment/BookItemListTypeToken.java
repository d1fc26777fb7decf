/*
 * Captures the generic type of a response wrapper holding a BookItemModel list, so Gson can parse
 * it despite type erasure.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

class BookItemListTypeToken extends TypeToken<BRes<List<BookItemModel>>> {
    public BookItemListTypeToken() {
    }
}
