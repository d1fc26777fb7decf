/*
 * Callback that receives the int position of a clicked item.
 */
package com.melsano.tbxapp.listener;

public interface SelectTextAdapterOnClickListener {
    void onClickItem(int position);
}
