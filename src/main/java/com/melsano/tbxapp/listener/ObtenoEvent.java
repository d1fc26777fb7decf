/*
 * Event object holding a single mutable index, set through the constructor or the setter.
 */
package com.melsano.tbxapp.listener;

/**
 * 音标
 */
public class ObtenoEvent {
    private int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ObtenoEvent(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
