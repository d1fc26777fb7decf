/*
 * The subclass keeps the full generic type, letting Gson read a reply as BRes<AnswerDetailsBean>.
 */
package com.melsano.tbxapp.activity.book_answer;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerDetailsBean;
import com.melsano.tbxapp.bean.BRes;

class AnswerDetailsToken extends TypeToken<BRes<AnswerDetailsBean>> {
    public AnswerDetailsToken() {}
}
