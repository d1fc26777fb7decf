/*
 * Holds one video entry as id, thumb and name strings; every accessor just reads or writes its
 * field, so unset fields stay null.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

public class BQVideoBean {
    private String id;
    private String thumb;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
