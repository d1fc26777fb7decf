// Stand-in for the Ella reader SDK (com.quanozo.saassdk) IDecompressionListener: outcome of
// unpacking a downloaded book.
package com.quanozo.saassdk;

import java.io.File;

public interface IDecompressionListener {

    void onSuccess(String compressKey, String srcPath, File destDir);

    void onFail(String compressKey, String msg, int code);
}
