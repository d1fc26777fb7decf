/*
 * Holds one pinyin tile: an icon resource id, the asset name used for its audio, and a selection
 * flag that starts false and is toggled by PYAdapter.selectPosition.
 */
package com.melsano.tbxapp.activity.manager_ping_yin;

public class PyItemBean {
    private boolean select;//是否选中
    private int iconRes;
    //资源文件名称
    private String assetsAudiosPath;

    /**
     * Values come from DataUtils, such as a mipmap id with "py_b", a bare name with no folder or
     * extension.
     */
    public PyItemBean(int iconRes, String assetsAudiosPath) {
        this.iconRes = iconRes;
        this.assetsAudiosPath = assetsAudiosPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getAssetsAudiosPath() {
        return assetsAudiosPath;
    }

    public void setAssetsAudiosPath(String assetsAudiosPath) {
        this.assetsAudiosPath = assetsAudiosPath;
    }
}
