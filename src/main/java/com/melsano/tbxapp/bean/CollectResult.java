package com.melsano.tbxapp.bean;

/**
 * Reply to adding to or removing from the bookshelf or favourites: result "1" when it was done,
 * and the id of the new bookshelf or favourites entry.
 */
public class CollectResult {
    private String result;
    private String id;

    public boolean isSuccess() {
        return "1".equals(result);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
