/*
 * Named Gson TypeToken subclass that keeps the generic response type BRes<List<BQUnitBean>>
 * available at runtime.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

class UnitListTypeToken extends TypeToken<BRes<List<BQUnitBean>>> {
}
