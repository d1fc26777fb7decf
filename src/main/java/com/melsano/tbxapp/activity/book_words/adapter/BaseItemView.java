/*
 * Declares one abstract hook, bindData, that subclasses implement to fill their views for a list
 * position.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

public abstract class BaseItemView {

    public abstract void bindData(final int position);

}
