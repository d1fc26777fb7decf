/*
 * Base callback whose success, failure and finish hooks do nothing until overridden.
 */
package com.melsano.tbxapp.http.manager;

public class OnCBack<T> {

    public void onSuccess(T object) {
    }

    public void onFail(int code, String msg) {
    }

    public void onFinished() {

    }
}
