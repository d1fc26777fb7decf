/*
 * Holds one pinyin grid cell: an image resource id, an asset path stem and a selection flag.
 * select starts as false and changes only through setSelect.
 */
package com.melsano.tbxapp.activity.manager_ping_yin.bean;

public class PyItemBean {

    private int iconRes; // 图片资源id
    /**
     * Stored without folder or extension. PYActivity builds chinese_py/<value>.mp3 from it.
     */
    private String assetsAudiosPath;
    private boolean select;

    public PyItemBean(int iconRes, String assetsAudiosPath) {
        this.iconRes = iconRes;
        this.assetsAudiosPath = assetsAudiosPath;
    }

    public String getAssetsAudiosPath() {
        return assetsAudiosPath;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAssetsAudiosPath(String assetsAudiosPath) {
        this.assetsAudiosPath = assetsAudiosPath;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
