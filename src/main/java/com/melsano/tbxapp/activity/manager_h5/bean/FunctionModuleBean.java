/*
 * Identifies content by a string book id, a string chapter id and an integer book type. The type
 * constants below name the book types.
 */
package com.melsano.tbxapp.activity.manager_h5.bean;

public class FunctionModuleBean {

    /**
     * Named values meant for bookType. setBookType stores any int without checking it against
     * these four.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_READ = 2;
    public static final int TYPE_OBTENO = 3;
    public static final int TYPE_BU_BS = 4;

    private String bookId;

    private int bookType;

    private String chapterId;

    public String getBookId() {
        return bookId;
    }

    public int getBookType() {
        return bookType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
