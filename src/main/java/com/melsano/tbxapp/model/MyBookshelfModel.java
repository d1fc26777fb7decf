/*
 * Describes one shelf record whose top level and nested MyBookshelfLists entries both carry
 * unzipFolder, zipName and click_book_version, with nothing here keeping the two levels in step.
 * Entries add has_video, has_click and a boolean select flag. Every string is null and select is
 * false until set, and lists are shared by reference, never copied.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class MyBookshelfModel {
    private String book_id;
    /**
     * Each entry's book_id sits beside this record's own book_id; neither is checked against the
     * other.
     */
    private List<MyBookshelfLists> lists;
    private String unzipFolder;
    private String hidden_channel;
    private String id;
    private String name;
    private String zipName;
    /**
     * Version strings are kept as they arrive; nothing here parses or compares them.
     */
    private String click_book_version;
    private String app_version;
    private String click_book_url;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    /**
     * Returns the held list, so adding, removing or re-flagging entries through it changes this
     * model directly.
     */
    public List<MyBookshelfLists> getLists() {
        return lists;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list are seen here
     * too.
     */
    public void setLists(List<MyBookshelfLists> lists) {
        this.lists = lists;
    }

    public String getUnzipFolder() {
        return unzipFolder;
    }

    public void setUnzipFolder(String unzipFolder) {
        this.unzipFolder = unzipFolder;
    }

    public String getHidden_channel() {
        return hidden_channel;
    }

    public void setHidden_channel(String hidden_channel) {
        this.hidden_channel = hidden_channel;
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

    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getClick_book_url() {
        return click_book_url;
    }

    public void setClick_book_url(String click_book_url) {
        this.click_book_url = click_book_url;
    }

    /**
     * Entry of lists; it holds no link back to its enclosing record, so top-level fields must be
     * read from that record separately.
     */
    public static class MyBookshelfLists {
        /**
         * Starts false; only setSelect changes it, and it is not derived from any string field.
         */
        private boolean select;
        private String id;
        private String thumb;
        private String name;
        private String book_id;
        private String click_total;
        /**
         * has_video and has_click are string flags, not booleans; this class assigns no meaning to
         * their text.
         */
        private String has_video;
        private String has_click;
        /**
         * Per-entry unzip folder and zip name may differ from the top-level ones; setters here
         * change only the entry's copy.
         */
        private String unzipFolder;
        private String zipName;
        private String click_book_version;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getClick_total() {
            return click_total;
        }

        public void setClick_total(String click_total) {
            this.click_total = click_total;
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

        public String getUnzipFolder() {
            return unzipFolder;
        }

        public void setUnzipFolder(String unzipFolder) {
            this.unzipFolder = unzipFolder;
        }

        public String getZipName() {
            return zipName;
        }

        public void setZipName(String zipName) {
            this.zipName = zipName;
        }

        public String getClick_book_version() {
            return click_book_version;
        }

        public void setClick_book_version(String click_book_version) {
            this.click_book_version = click_book_version;
        }
    }
}
