/*
 * Holds a material listing: a list of ListsModel entries, each with a name, an id and its own
 * purchase flag, and beside it an attr list of AttrModel.
 */
package com.melsano.tbxapp.activity.content_material.bean;

import java.util.List;

public class MaterialListModel {
    private List<ListsModel> lists;
    /**
     * attr sits next to lists; nothing here links an attribute to a particular entry.
     */
    private List<com.melsano.tbxapp.bean.AttrModel> attr;

    public List<ListsModel> getLists() {
        return lists;
    }

    public void setLists(List<ListsModel> lists) {
        this.lists = lists;
    }

    public List<com.melsano.tbxapp.bean.AttrModel> getAttr() {
        return attr;
    }

    public void setAttr(List<com.melsano.tbxapp.bean.AttrModel> attr) {
        this.attr = attr;
    }

    public static class ListsModel {
        private String name;
        private String id;
        /**
         * purchase here is per entry, unlike MaterialFileModel, where one flag covers the whole
         * file list.
         */
        private boolean purchase;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isPurchase() {
            return purchase;
        }

        public void setPurchase(boolean purchase) {
            this.purchase = purchase;
        }
    }
}
