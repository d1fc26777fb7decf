// Stand-in for the Ella/Quanozo picture-book viewer (cn.quanozo) BookViewerCallback: events of
// the native book viewer (download, permissions, pages, subtitles).
package cn.quanozo;

import android.view.View;
import android.view.ViewGroup;

/**
 * Declares the native viewer's events; QuanoZoViewer's download reports only through
 * onBookDownloadProgress, onBookDownloadFinish and onStateCodeNotice.
 */
public interface BookViewerCallback {

    void onBookDownloadProgress(float progress);

    void onStateCodeNotice(int statusCode);

    void onViewerReadPermissionNotice(int statusCode, String msg);

    void onBookDownloadFinish();

    void onMemoryOverflow();

    void bookPageButtonVisible(boolean visible);

    void isViewerReady(boolean ready);

    void onControllDeaconPlay();

    void onAutoPageDown(int page);

    void onClassModeResult(String[] results);

    void onTipsEnable(boolean enable);

    void onViewerNotice(int notice);

    void onPageEnd(int page);

    void onBookEnd();

    void onClassModeEnd();

    void onTipsShow(boolean show);

    void onPlaySubtitle(String subtitle, int index);

    void onSubtitleSelect(Object[] items);

    void onSubtitleSegment(Object[] segments, String text);

    void onPageStateNotice(int pageNo, int bookId);

    void onSubtitleSplit(int start, int end, Object[] parts, String text);

    void onSubtitleDeacon(String text);

    View getHudView(ViewGroup parent);
}
