/*
 * Carries one item's fields, all as strings, and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair: the first writes the eleven
 * fields in a fixed order, the second reads them back in that same order, and CREATOR hands each
 * parcel to that constructor.
 */
package com.melsano.tbxapp.activity.SuperCombination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SCItemBean implements Parcelable {
    //书籍id
    private String book_id;
    //书籍名字
    private String book_name;
    private String thumb;
    //书籍分类
    private String category_name;
    private String attr;
    private String document_id;
    private String name;
    private String is_buy;
    private String is_bookrack;
    private String bookrack_id;
    /**
     * Like every field here, this one is a raw string; any numeric or yes/no reading of it is left
     * to the caller.
     */
    private String click_total;

    /**
     * Reads fields strictly in the order writeToParcel wrote them. Parcel stores no field names,
     * so adding, removing or reordering a field in only one of the two methods shifts every later
     * value into the wrong field.
     */
    public SCItemBean(Parcel in) {
        book_id = in.readString();
        book_name = in.readString();
        thumb = in.readString();
        category_name = in.readString();
        attr = in.readString();
        document_id = in.readString();
        name = in.readString();
        is_buy = in.readString();
        is_bookrack = in.readString();
        bookrack_id = in.readString();
        click_total = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<SCItemBean> CREATOR = new Creator<SCItemBean>() {
        @Override
        public SCItemBean createFromParcel(Parcel in) {
            return new SCItemBean(in);
        }

        @Override
        public SCItemBean[] newArray(int size) {
            return new SCItemBean[size];
        }
    };

    public String getAttr() {
        return attr;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getClick_total() {
        return click_total;
    }

    public String getDocument_id() {
        return document_id;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written by writeToParcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(book_id);
        parcel.writeString(book_name);
        parcel.writeString(thumb);
        parcel.writeString(category_name);
        parcel.writeString(attr);
        parcel.writeString(document_id);
        parcel.writeString(name);
        parcel.writeString(is_buy);
        parcel.writeString(is_bookrack);
        parcel.writeString(bookrack_id);
        parcel.writeString(click_total);
    }
}
