// Stand-in for the Ella reader SDK (com.quanozo.saassdk.data) BookInfo: which book to open and
// how.
package com.quanozo.saassdk.data;

import com.quanozo.saassdk.IEllaReaderUse;

public class BookInfo {

    private final String bookCode;
    private final String sign;
    private final IEllaReaderUse ellaReaderUse;
    private String deviceSn = "";
    private int bookPlayMode;
    private int startPage;
    private String ellaSign;

    public BookInfo(String bookCode, String sign, IEllaReaderUse ellaReaderUse) {
        this.bookCode = bookCode;
        this.sign = sign;
        this.ellaReaderUse = ellaReaderUse;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getSign() {
        return sign;
    }

    public IEllaReaderUse getEllaReaderUse() {
        return ellaReaderUse;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getBookPlayMode() {
        return bookPlayMode;
    }

    public int getStartPage() {
        return startPage;
    }

    public String getEllaSign() {
        return ellaSign;
    }
}
