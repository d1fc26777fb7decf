/*
 * Plain data holder for one agent entry in the list response, with a getter and setter per field
 * and no logic. Every field is a String, so callers that need numeric values from it must parse
 * them; category_id and is_top share their names with the keys HttpAgent sends in the list
 * request.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.bean;

public class AgentListItemBean {

    /**
     * All fields are null until a setter runs, so display code should expect null text.
     */
    private String znt_id;
    private String category_id;
    private String znt_name;
    private String znt_content;
    private String znt_image;
    private String is_top;
    private String click;
    private String sort;
    private String category_name;

    public String getZnt_id() {
        return znt_id;
    }

    public void setZnt_id(String znt_id) {
        this.znt_id = znt_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getZnt_name() {
        return znt_name;
    }

    public void setZnt_name(String znt_name) {
        this.znt_name = znt_name;
    }

    public String getZnt_content() {
        return znt_content;
    }

    public void setZnt_content(String znt_content) {
        this.znt_content = znt_content;
    }

    public String getZnt_image() {
        return znt_image;
    }

    public void setZnt_image(String znt_image) {
        this.znt_image = znt_image;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
