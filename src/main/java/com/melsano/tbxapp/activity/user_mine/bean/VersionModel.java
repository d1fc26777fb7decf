/*
 * Describes an available app version: code, version name, download URL, size, release note and a
 * force-update flag, all stored as Strings.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

public class VersionModel {
    private String code;
    private String forceupdate;
    private String note;
    private String size;
    private String version;
    private String version_url;

    public String getCode() {
        return code;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public String getNote() {
        return note;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public String getVersion_url() {
        return version_url;
    }

    /**
     * True only for the exact string "1". Null, "0", "true" or " 1" all give false, so a missing
     * flag reads as an optional update.
     */
    public boolean isForceUpdate(){
        return "1".equals(forceupdate);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_url(String version_url) {
        this.version_url = version_url;
    }
}
