/*
 * Subclassing keeps the type argument at runtime, so Gson can parse replies as
 * BRes<AnswerBookBean>.
 */
package com.melsano.tbxapp.activity.book_answer;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;
import com.melsano.tbxapp.bean.BRes;

class AnswerBookToken extends TypeToken<BRes<AnswerBookBean>> {
    public AnswerBookToken() {}
}
