/*
 * Keeps the full generic type BRes<ReadAloudDetailsBean> at runtime so Gson can parse the
 * book-details response.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudDetailsBean;
import com.melsano.tbxapp.bean.BRes;

class ReadAloudDetailsTypeToken extends TypeToken<BRes<ReadAloudDetailsBean>> {
}
