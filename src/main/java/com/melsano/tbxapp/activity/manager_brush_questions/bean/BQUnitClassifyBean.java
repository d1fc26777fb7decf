/*
 * Holds one question category with an id, a name, a total and a select flag, plus initSubject, an
 * int starting question count kept apart from total. getTotal returns "0" when total is null or
 * empty. initSubject defaults to 0 and is never derived from total here.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import android.text.TextUtils;

public class BQUnitClassifyBean {

    private String category_id;
    private String category_name;
    private String total;
    private boolean select;/*是否选中*/
    private int initSubject;//初始题量

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getTotal() {
        // Both null and "" give "0"; any other text passes through unparsed.
        if(TextUtils.isEmpty(total)){
            return "0";
        }
        return total;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getInitSubject() {
        return initSubject;
    }

    public void setInitSubject(int initSubject) {
        this.initSubject = initSubject;
    }
}
