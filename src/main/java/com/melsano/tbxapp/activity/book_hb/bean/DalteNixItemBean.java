/*
 * Holds one item's record as plain string fields plus a list of preview strings, filled through
 * setters and read back through matching getters. Every value, including price, cost, ages, pages
 * and score, is kept as unparsed text, so callers must convert and check it themselves. The only
 * derived value is isAddBookshelf, which turns the is_bookrack text into a boolean. No setter
 * validates or copies its input.
 */
package com.melsano.tbxapp.activity.book_hb.bean;

import java.util.List;

public class DalteNixItemBean {
    private String id;
    private String bookCode;
    private String bookName;
    private String pinyin;
    private String language;
    /**
     * Age bounds are stored as text; nothing here checks that the start is below the end or that
     * either is numeric.
     */
    private String bookStartAge;
    private String bookEndAge;
    private String bookPages;
    private String goodsState;
    private String bookIntroduction;
    private String operatingCopywriter;
    private String bookScore;
    private String pressName;
    /**
     * Price and cost stay strings, so any formatting in the set value is kept exactly as given.
     */
    private String price;
    private String click;
    private String status;
    private String cost;
    private String coverUrl;
    private String is_buy;
    private String rack_id;
    /**
     * Read by isAddBookshelf, where only the exact text "1" counts as set.
     */
    private String is_bookrack;
    /**
     * Stays null until setPreviewList is called; the getter then returns that same list object.
     */
    private List<String> previewList;

    /**
     * Uses "1".equals so a null is_bookrack yields false instead of throwing; for example "1"
     * gives true, while "0", "true", " 1" and null all give false.
     */
    public boolean isAddBookshelf(){
        if ("1".equals(is_bookrack)){
            return true;
        }else {
            return false;
        }
    }

    public String getId() {
        return id;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getBookName() {
        return bookName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLanguage() {
        return language;
    }

    public String getBookStartAge() {
        return bookStartAge;
    }

    public String getBookEndAge() {
        return bookEndAge;
    }

    public String getBookPages() {
        return bookPages;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public String getOperatingCopywriter() {
        return operatingCopywriter;
    }

    public String getBookScore() {
        return bookScore;
    }

    public String getPressName() {
        return pressName;
    }

    public String getPrice() {
        return price;
    }

    public String getClick() {
        return click;
    }

    public String getStatus() {
        return status;
    }

    public String getCost() {
        return cost;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getRack_id() {
        return rack_id;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this bean's data.
     */
    public List<String> getPreviewList() {
        return previewList;
    }

    /**
     * Setters assign values as given and accept null or empty strings without checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setBookStartAge(String bookStartAge) {
        this.bookStartAge = bookStartAge;
    }

    public void setBookEndAge(String bookEndAge) {
        this.bookEndAge = bookEndAge;
    }

    public void setBookPages(String bookPages) {
        this.bookPages = bookPages;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public void setOperatingCopywriter(String operatingCopywriter) {
        this.operatingCopywriter = operatingCopywriter;
    }

    public void setBookScore(String bookScore) {
        this.bookScore = bookScore;
    }

    public void setPressName(String pressName) {
        this.pressName = pressName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setRack_id(String rack_id) {
        this.rack_id = rack_id;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getPreviewList.
     */
    public void setPreviewList(List<String> previewList) {
        this.previewList = previewList;
    }
}
