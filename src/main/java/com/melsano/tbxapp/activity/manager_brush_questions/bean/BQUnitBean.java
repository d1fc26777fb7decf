/*
 * Holds one unit node with its question total, a leaf marker and optional child units, plus two UI
 * flags: select, and isShowChild for whether the children are expanded. getTotal never returns
 * null or empty text because it falls back to "0". Other non-numeric text is returned unchanged.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import android.text.TextUtils;

import java.util.List;

public class BQUnitBean {
    /**
     * child : []
     * total :
     * unit_id : 32905
     * unit_name : 汇总评测
     * is_leaf : 1 是末节点 ，1
     */
    private List<BQUnitChildBean> child;
    private String total;/*题目总数*/
    private String unit_id;/*章节ID*/
    private String unit_name;/*章节名称*/
    /**
     * Kept as text; per the sample "1" marks a leaf node, and nothing here ties it to whether
     * child is empty.
     */
    private String is_leaf;
    private boolean select;/*是否选中*/
    /**
     * Defaults to false, so children start collapsed until setShowChild(true).
     */
    private boolean isShowChild;/*是否展开子类*/

    public List<BQUnitChildBean> getChild() {
        return child;
    }

    /**
     * @return 题目总数
     */
    public String getTotal() {
        // TextUtils.isEmpty treats both null and "" as empty, so a total of "" as in the sample
        // reads as "0".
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
     * @return 是否展开二级分类
     */
    public boolean isShowChild() {
        return isShowChild;
    }

    /**
     * @return 是否是末节点 ，1
     */
    public String getIs_leaf() {
        return is_leaf;
    }

    public void setChild(List<BQUnitChildBean> child) {
        this.child = child;
    }

    public void setIs_leaf(String is_leaf) {
        this.is_leaf = is_leaf;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowChild(boolean showChild) {
        isShowChild = showChild;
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
