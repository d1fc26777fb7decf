/*
 * One agent category: a name, an id, a sort value and a select flag that defaults to false.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.bean;

public class AgentCategoryItemBean {
    private String name;
    private String id;
    /**
     * sort is a string, so ordering by it compares text: "10" comes before "9" unless it is parsed
     * to a number first.
     */
    private String sort;
    private boolean select;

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
