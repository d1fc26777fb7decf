package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

/**
 * Posted on the event bus to close stroke-order pages: each page finishes itself when the event
 * carries its page number.
 */
public class SkipEvent {
    private final int page;

    public SkipEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
