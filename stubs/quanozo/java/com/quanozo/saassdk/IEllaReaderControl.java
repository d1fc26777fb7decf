// Stand-in for the Ella reader SDK (com.quanozo.saassdk) IEllaReaderControl: control of an open
// reader.
package com.quanozo.saassdk;

public interface IEllaReaderControl {

    void exit();

    void pause();

    void resume();

    int getReadMode();

    int[] getSupportedReadMode();

    void setReadMode(int mode);
}
