/*
 * Named Gson TypeToken subclass that keeps the generic response type BRes<QuestionsItemBean>
 * available at runtime.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.bean.BRes;

class QuestionItemTypeToken extends TypeToken<BRes<QuestionsItemBean>> {
}
