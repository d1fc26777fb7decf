/*
 * Gson type token for a response wrapper (BRes) around a single DataStrBean.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

class CourseDetailTypeToken extends TypeToken<BRes<DataStrBean>> {
}
