/*
 * Describes one search result entry: general fields such as type, name and title, plus book fields
 * for the cover, book code and the audio and read resource packages. Apart from plain accessors,
 * three methods build local folder and file names from the id and the two resource versions.
 * Instances are made with a name, type and count, and the remaining fields are filled through
 * setters.
 */
package com.melsano.tbxapp.activity.user_search.bean;

/**
 * 搜索结果bean,每一个item
 *
 */
public class SearchResultItemBean {

    private String type;// 类型
    private String name;// 名称
    /**
     * count is the only primitive field, so it reads 0 when never set, while every String field
     * reads null.
     */
    private int count;
    private String subLevel;// 级别
    private String id;
    private String content;
    private String pressName;// 出版社名称
    private String thumb;//缩略图地址

    private String title;//标题
    /**
     * The click count is kept as a String, not a number, so any arithmetic needs parsing first.
     */
    private String click_total;//点击次数
    private String desc;//描述


    private String bookName;//书名
    private String category_name;//所属类别名称
    private String coverUrl;//封面图地址
    private String bookCode;//书码
    private String bookIntroduction;//书籍介绍
    private String ebook_url;//音频资源包下载地址
    private String ebook_version;//音频资源包版本
    private String click_book_url;//点读资源包下载地址
    private String click_book_version;//点读资源包版本

    /**
     * Only these two constructors exist, so the class has no no-argument constructor; this one
     * also sets subLevel.
     */
    public SearchResultItemBean(String name, String type, int count, String subLevel) {
        this.name = name;
        this.type = type;
        this.count = count;
        this.subLevel = subLevel;
    }

    /**
     * Same as the four-argument form but leaves subLevel null.
     */
    public SearchResultItemBean(String name, String type, int count) {
        this.name = name;
        this.type = type;
        this.count = count;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getClick_book_url() {
        return click_book_url;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public String getClick_total() {
        return click_total;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getEbook_url() {
        return ebook_url;
    }

    public String getEbook_version() {
        return ebook_version;
    }

    public String getId() {
        return id;
    }

    /**
     * Builds the audio folder name by joining a dot, ebook_version, an underscore and id; for
     * ebook_version "3" and id "42" it gives ".3_42". String.concat throws NullPointerException on
     * a null argument, so both fields must be set first.
     */
    public String getLocalUnzipFolderAudio() {
        return "."
                .concat(ebook_version)
                .concat("_")
                .concat(id);
    }

    /**
     * Same pattern with click_book_version: version "5" and id "42" give ".5_42", so the read
     * folder differs from the audio folder whenever the two versions differ, and null fields again
     * throw.
     */
    public String getLocalUnzipFolderRead() {
        return "."
                .concat(click_book_version)
                .concat("_")
                .concat(id);
    }

    /**
     * The zip name is a dot followed by id, so id "42" gives ".42"; it carries no version, so a
     * new package version reuses the same name.
     */
    public String getLocalZipName() {
        return ".".concat(id);
    }

    public String getName() {
        return name;
    }

    public String getPressName() {
        return pressName;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setClick_book_url(String click_book_url) {
        this.click_book_url = click_book_url;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEbook_url(String ebook_url) {
        this.ebook_url = ebook_url;
    }

    public void setEbook_version(String ebook_version) {
        this.ebook_version = ebook_version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPressName(String pressName) {
        this.pressName = pressName;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


}
