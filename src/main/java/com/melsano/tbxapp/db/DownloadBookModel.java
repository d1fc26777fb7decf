/*
 * Plain holder for a book's id, name, picture and version, all strings with no checks; each field
 * is null until its setter runs.
 */
package com.melsano.tbxapp.db;

/**
 * A downloaded book as stored in the local book table.
 */
public class DownloadBookModel {
    private String bookId;
    private String bookName;
    private String bookPic;
    /**
     * Like the other fields, version is a String, so it compares as text unless a caller parses
     * it.
     */
    private String version;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookPic() {
        return bookPic;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
