/*
 * Holds one child unit under a BQUnitBean: total, id, name, leaf marker and a select flag. It has
 * no children of its own and no expand flag, so the unit tree stops at two levels. Like the
 * parent, getTotal falls back to "0" on null or empty text.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import android.text.TextUtils;

public class BQUnitChildBean {
    /**
     * total :
     * unit_id : 32905
     * unit_name : 汇总评测
     * is_leaf : 1 是末节点 ，1
     */
    private String total;/*题目总数*/
    private String unit_id;/*章节ID*/
    private String unit_name;/*章节名称*/
    private String is_leaf;
    private boolean select;/*是否选中*/


    /**
     * @return 题目总数
     */
    public String getTotal() {
        // Example: a total of null or "" returns "0", while "12" returns "12" unchanged.
        if(TextUtils.isEmpty(total)){
            return "0";
        }
        return total;
    }

    /**
     * @return 章节ID
     */
    public String getUnit_id() {
        return unit_id;
    }

    /**
     * @return 章节名称
     */
    public String getUnit_name() {
        return unit_name;
    }

    /**
     * @return 是否选中
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * @return 是否是末节点 ，1
     */
    public String getIs_leaf() {
        return is_leaf;
    }

    public void setIs_leaf(String is_leaf) {
        this.is_leaf = is_leaf;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
