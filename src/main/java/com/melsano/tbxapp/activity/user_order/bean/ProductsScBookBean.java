/*
 * A book summary with id, name, thumbnail, type and an optional child type name. It has no
 * no-argument constructor, so code that builds it must pass at least the first four values.
 */
package com.melsano.tbxapp.activity.user_order.bean;

public class ProductsScBookBean {
    private String bookId;
    private String name;
    private String thumb;
    private String type;
    private String typeChildName;

    /**
     * Full form that sets all five fields.
     */
    public ProductsScBookBean(String bookId, String name, String thumb, String type, String typeChildName) {
        this.bookId = bookId;
        this.name = name;
        this.thumb = thumb;
        this.type = type;
        this.typeChildName = typeChildName;
    }

    /**
     * Leaves typeChildName null, so readers of getTypeChildName must handle null for objects built
     * this way.
     */
    public ProductsScBookBean(String bookId, String name, String thumb, String type) {
        this.bookId = bookId;
        this.name = name;
        this.thumb = thumb;
        this.type = type;
    }

    public String getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getTypeChildName() {
        return typeChildName;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeChildName(String typeChildName) {
        this.typeChildName = typeChildName;
    }
}
