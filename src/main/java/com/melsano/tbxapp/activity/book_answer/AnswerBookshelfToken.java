/*
 * The subclass keeps the full generic type, letting Gson read a reply as
 * BRes<AnswerBookshelfBean>.
 */
package com.melsano.tbxapp.activity.book_answer;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookshelfBean;
import com.melsano.tbxapp.bean.BRes;

class AnswerBookshelfToken extends TypeToken<BRes<AnswerBookshelfBean>> {
    public AnswerBookshelfToken() {}
}
