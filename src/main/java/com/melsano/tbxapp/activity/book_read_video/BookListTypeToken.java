/*
 * Gson type token for a response wrapper (BRes) around a list of BookItemModel, used when posting
 * the buy-status request.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

class BookListTypeToken extends TypeToken<BRes<List<BookItemModel>>> {
}
