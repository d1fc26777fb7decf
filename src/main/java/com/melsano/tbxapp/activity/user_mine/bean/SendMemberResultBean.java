/*
 * Carries the fields of a member send result (content, error text, id, image URL and status) as
 * raw Strings with plain accessors and no checks. Neither status nor error_info is interpreted
 * here, so callers decide what counts as success.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

public class SendMemberResultBean {
    private String content;
    private String error_info;
    private String id;
    private String image_url;
    private String status;

    public String getContent() {
        return content;
    }

    public String getError_info() {
        return error_info;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
