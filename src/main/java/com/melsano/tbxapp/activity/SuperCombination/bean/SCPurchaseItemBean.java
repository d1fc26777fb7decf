/*
 * Groups a titled list of SCItemBean entries with an icon resource ID and a selection flag, as
 * plain state with getters and setters.
 */
package com.melsano.tbxapp.activity.SuperCombination.bean;

import java.util.List;

public class SCPurchaseItemBean {

    //大类标题
    private String bigTitle;
    //icon id
    private int icon;
    private List<SCItemBean> listBookData;
    /**
     * Not set by the constructor, so each new instance starts unselected (false) until setSelect
     * is called.
     */
    private boolean select;

    /**
     * Stores the given list reference as is, so later changes made through that reference show up
     * here.
     */
    public SCPurchaseItemBean(int icon, String bigTitle,List<SCItemBean> listBookData) {
        this.icon = icon;
        this.bigTitle = bigTitle;
        this.listBookData = listBookData;
    }

    public String getBigTitle() {
        return bigTitle;
    }

    public int getIcon() {
        return icon;
    }

    public List<SCItemBean> getListBookData() {
        return listBookData;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setListBookData(List<SCItemBean> listBookData) {
        this.listBookData = listBookData;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
