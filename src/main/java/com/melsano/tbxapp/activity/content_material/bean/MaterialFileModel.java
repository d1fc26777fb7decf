/*
 * Holds a list of file entries, each a ListBean with title, id and url, plus one purchase flag.
 */
package com.melsano.tbxapp.activity.content_material.bean;

import java.util.List;

public class MaterialFileModel {
    private List<ListBean> lists;
    /**
     * purchase is a single flag for the whole model, not one per file; it is false when never set.
     */
    private boolean purchase;

    public List<ListBean> getLists() {
        return lists;
    }

    public void setLists(List<ListBean> lists) {
        this.lists = lists;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    /**
     * Static nested type, so a file entry can be built without an outer MaterialFileModel.
     */
    public static class ListBean {
        private String title;
        private String id;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
