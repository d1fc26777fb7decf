/*
 * Two-method callback; each passes an int tag plus a string.
 */
package com.melsano.tbxapp.listener;

public interface OnJsonListener {
	void success(int tag,String value);
	void error(int tag,String Log);
}
