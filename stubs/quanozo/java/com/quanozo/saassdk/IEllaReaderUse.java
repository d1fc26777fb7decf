// Stand-in for the Ella reader SDK (com.quanozo.saassdk) IEllaReaderUse: the app's side of a
// reading session.
package com.quanozo.saassdk;

public interface IEllaReaderUse {

    void onError(int code, String errorMsg);

    void onSuccess();

    void onExit();

    /** Whether the back key closes the reader. */
    default boolean canExitWithKEYBACK() {
        return true;
    }
}
