/*
 * Flat record of six strings describing one item, thumb, unzip folder, name, price, is_buy and id,
 * with no checks on any value.
 */
package com.melsano.tbxapp.model;

public class BookReadDownloadModel {
    private String thumb;
    private String unzipFolder;
    private String name;
    /**
     * price stays a string, so no rounding or currency rules apply here; parsing it, and the null
     * case, is left to callers.
     */
    private String price;
    /**
     * is_buy is a string flag rather than a boolean; this class gives no meaning to its values.
     */
    private String is_buy;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUnzipFolder() {
        return unzipFolder;
    }

    public void setUnzipFolder(String unzipFolder) {
        this.unzipFolder = unzipFolder;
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

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
