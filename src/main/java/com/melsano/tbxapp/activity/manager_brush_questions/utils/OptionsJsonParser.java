/*
 * Turns a JSON object string into a list of OptionsBean key/text pairs. parseJsonToMap reads the
 * object into a HashMap and turns nested objects into nested maps. parseOptions then pairs each
 * key with the string form of its value.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class OptionsJsonParser {
    public static ArrayList parseOptions(String jsonString) {
        HashMap<String, Object> resultMap = parseJsonToMap(jsonString);


        // keySet and values of the same unchanged HashMap iterate in matching order, so index i
        // pairs a key with its own value; the order is the map's, not the JSON's.
        List<String> keys = new ArrayList<>(resultMap.keySet());

        List<Object> values = new ArrayList<>(resultMap.values());

        ArrayList<OptionsBean> list = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {

            // A nested object prints as a map, so {"B":{"c":1}} gives the text "{c=1}"; a JSON
            // null gives "null".
            list.add(new OptionsBean(keys.get(i), values.get(i).toString()));
        }
        return list;
    }


    public static HashMap<String, Object> parseJsonToMap(String jsonString) {
        HashMap<String, Object> resultMap = new HashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONObject) {
                    // 如果值是另一个对象，则递归解析
                    value = parseJsonToMap(value.toString());
                }
                resultMap.put(key, value);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultMap;
    }
}
