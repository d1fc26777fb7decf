/*
 * Represents a book whose ids and flags are stored as strings, with helpers that turn them into
 * booleans and local file names. Several helpers share one fallback: book_id is used when
 * non-empty, and id otherwise. This makes getBookId and the folder and zip names refer to the same
 * book whichever field was filled. Flag helpers compare against the string "1", so null, empty or
 * any other value counts as false. select is the only boolean field.
 */
package com.melsano.tbxapp.bean;

import android.text.TextUtils;

import java.util.List;

public class BookItemModel {

    /**
     * Preferred identifier. When it is null or empty, the helpers below use id instead.
     */
    private String book_id;
    /**
     * Checked first by getCollectionID, with rack_id as the fallback.
     */
    private String bookrack_id;
    private String id;
    private String name;
    private String price;
    private String ebook_version;
    private String click_book_version;//阅读的书籍版本
    private String thumb;
    private String is_buy;//是否购买，1是，0否
    private String is_super_combination;//是否超值组合
    private String total_word;
    private String desc;
    private String type;
    private String is_bookrack;//是否在书架中，1是，0否
    private String rack_id;//书架id
    private String has_click;//是否存在点读，0不存在点读，1存在点读

    /**
     * 阅读次数
     */
    private String click_total;
    private String sentence_click_total;
    /**
     * 纠错次数
     */
    private String error_total;
    private String vip;//该书籍是否是vip书籍
    private String has_video;//是否有视频（0没有，1有）
    private List<String> tag;

    private boolean select;//是否选中

    /**
     * Example: book_id null and id "12" gives "12", while book_id "7" gives "7" whatever id holds.
     * If book_id is empty, id is returned as stored, even when it is null.
     */
    public String getBookId() {
        return TextUtils.isEmpty(book_id) ? id : book_id;
    }

    public String getLocalUnzipFolderAudio() {
        // No ebook version means no audio folder, so an empty string is returned. isAudio uses the
        // same emptiness test.
        if (TextUtils.isEmpty(ebook_version)) return "";
        // Builds a dot-prefixed name. For example, ebook_version "3" with book id "12" gives
        // ".3_12".
        return ".".concat(ebook_version).concat("_").concat(TextUtils.isEmpty(book_id) ? id : book_id);
    }

    /**
     * Same pattern as the audio folder, but with click_book_version and no empty guard. Both the
     * version and the chosen book id must be non-null, because concat throws NullPointerException
     * on null.
     */
    public String getLocalUnzipFolderRead() {
        return ".".concat(click_book_version).concat("_").concat(TextUtils.isEmpty(book_id) ? id : book_id);
    }

    /**
     * 本地的压缩包名称
     */
    public String getLocalZipName() {
        // Example: book id "12" gives ".12". No version is part of the zip name, unlike the folder
        // names.
        return ".".concat(TextUtils.isEmpty(book_id) ? id : book_id);
    }

    public String getTotal_word() {
        return total_word;
    }

    public void setTotal_word(String total_word) {
        this.total_word = total_word;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEbook_version() {
        return ebook_version;
    }

    public void setEbook_version(String ebook_version) {
        this.ebook_version = ebook_version;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public String getRack_id() {
        return rack_id;
    }

    public void setRack_id(String rack_id) {
        this.rack_id = rack_id;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Prefers bookrack_id and falls back to rack_id when bookrack_id is null or empty. The result
     * may still be null if rack_id is unset.
     */
    public String getCollectionID() {
        if (TextUtils.isEmpty(bookrack_id)) {
            return rack_id;
        } else {
            return bookrack_id;
        }
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public String getSentence_click_total() {
        return sentence_click_total;
    }

    public void setSentence_click_total(String sentence_click_total) {
        this.sentence_click_total = sentence_click_total;
    }

    public String getError_total() {
        return error_total;
    }

    public void setError_total(String error_total) {
        this.error_total = error_total;
    }

    /**
     * True only for exactly "1". "0", null and any other value give false.
     */
    public boolean isAddBookshelf() {
        if ("1".equals(is_bookrack)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same exact "1" test, applied to is_buy.
     */
    public boolean isPurchase() {
        if ("1".equals(is_buy)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Audio availability comes from a non-empty ebook_version, not from a flag field.
     */
    public boolean isAudio() {
        return !TextUtils.isEmpty(ebook_version);
    }

    /**
     * Read support follows has_click alone, independent of click_book_version.
     */
    public boolean isRead() {
        return "1".equals(has_click);
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }


    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    /**
     * True only when has_video is exactly "1".
     */
    public boolean isVideo() {
        return "1".equals(has_video);
    }

    public String getHas_click() {
        return has_click;
    }

    public void setHas_click(String has_click) {
        this.has_click = has_click;
    }

    public String getIs_super_combination() {
        return is_super_combination;
    }

    public void setIs_super_combination(String is_super_combination) {
        this.is_super_combination = is_super_combination;
    }

    public boolean isSuperCombination() {
        // The emptiness check gives the same false result the "1" comparison would. null, empty
        // and "0" therefore all mean not a super combination.
        if (TextUtils.isEmpty(is_super_combination)) {
            return false;
        }
        if ("1".equals(is_super_combination)) {
            return true;
        } else {
            return false;
        }
    }
}
