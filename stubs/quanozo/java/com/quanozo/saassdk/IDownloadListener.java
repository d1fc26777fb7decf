// Stand-in for the Ella reader SDK (com.quanozo.saassdk) IDownloadListener: progress of a book
// download.
package com.quanozo.saassdk;

public interface IDownloadListener {

    void onStart(String bookCode);

    void onProgress(String bookCode, float progress);

    void onFinish(String bookCode);

    void onError(String bookCode, int code, String msg);
}
