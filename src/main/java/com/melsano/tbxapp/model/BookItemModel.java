/*
 * Carries one book's listing data as strings, with flag values such as "1" for has_click and
 * is_bookrack, and derives two local file names from id and click_book_version. Apart from those
 * two methods it is plain getters and setters with no checks.
 */
package com.melsano.tbxapp.model;

public class BookItemModel {

    /**
     * click_book_version : 1.0.0
     * has_video : 1
     * has_click : 4
     * id : 21
     * name : 测试书11111
     * is_bookrack : 1
     * click_total : 11
     */

    private String click_book_version; // 1.0.0  版本号，为下载的包加version后缀用
    private String has_video; // 1
    private String has_click; // 1 该书已点击（不在免费点击次数）
    private String id; // 21
    private String name; // 测试书11111
    private String thumb; // 封面图地址
    private String is_bookrack; // 1  该书已在书架中
    private String click_total; // 11 点击总次数 (免费次数+付费次数-已点击次数)

    /**
     * The archive name is a dot plus the id, e.g. id "21" gives ".21", a hidden name on Android's
     * file system; a null id gives ".null".
     */
    public String getZipName() {
        return "." + this.id;
    }

    /**
     * The folder name joins version and id, e.g. version "1.0.0" and id "21" give ".1.0.0_21", so
     * a new version unpacks to a separate folder.
     */
    public String getUnzipFolder() {
        return "." + this.click_book_version + "_" + this.id;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }

    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    public String getHas_click() {
        return has_click;
    }

    public void setHas_click(String has_click) {
        this.has_click = has_click;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }
}
