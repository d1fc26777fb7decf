/*
 * Holds one message: title, content, status and id, all strings set and read through plain
 * accessors.
 */
package com.melsano.tbxapp.activity.user_coupon.bean;

public class MessageItemBean {
    private String title;
    private String content;
    /**
     * A string, so callers compare text values, not numbers.
     */
    private String status;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
