/*
 * Holds one page of the agent list response: the total count as text and the items of that page;
 * both fields stay null until set, so getLists can return null.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.bean;

import java.util.List;

public class AgentListBean {

    private String item_total;
    private List<AgentListItemBean> lists;

    public String getItem_total() {
        return item_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public List<AgentListItemBean> getLists() {
        return lists;
    }

    public void setLists(List<AgentListItemBean> lists) {
        this.lists = lists;
    }
}
