/*
 * Data holder for a package name, a source id and a source type, plus a list of DataListBean
 * entries, each carrying ids, a type and a long time value. All members are plain getters and
 * setters with no checks.
 */
package com.melsano.tbxapp.utils.bean;

import java.util.List;

public class ViVoPBean {

    private String pkgName;
    private String srcId;
    private String srcType;
    /**
     * The setter stores the list reference and the getter returns it, so changes made through
     * either reference show in this bean.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    /**
     * Static, so entries can be created without an enclosing ViVoPBean instance.
     */
    public static class DataListBean {

        private String creativeId;
        /**
         * A long that defaults to 0 when unset; no unit is fixed here.
         */
        private long cvTime;
        private String cvType;
        private String requestId;
        private String userId;
        /**
         * Nothing ties this value to userId; each is set on its own.
         */
        private String userIdType;

        public String getCreativeId() {
            return creativeId;
        }

        public long getCvTime() {
            return cvTime;
        }

        public String getCvType() {
            return cvType;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdType() {
            return userIdType;
        }

        public void setCreativeId(String creativeId) {
            this.creativeId = creativeId;
        }

        public void setCvTime(long cvTime) {
            this.cvTime = cvTime;
        }

        public void setCvType(String cvType) {
            this.cvType = cvType;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdType(String userIdType) {
            this.userIdType = userIdType;
        }
    }
}
