/*
 * Carries one book list entry as three strings (name, thumb and id), each behind a plain getter
 * and setter that store values unchecked; unset fields stay null.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

public class DorbeVioBookListBean {
    private String name;
    private String thumb;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
