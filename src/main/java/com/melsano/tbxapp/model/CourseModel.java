/*
 * Holds one course's details as strings together with two nested lists: ListsModel entries, each
 * with its own id, video id and flags, and LikesModel entries that carry only a name. Lists are
 * stored and returned by reference, and every field is null, or false for the boolean, until a
 * setter runs.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class CourseModel {
    /**
     * is_buy and is_bookrack are string flags; nothing here maps them to booleans, so callers must
     * compare the exact text.
     */
    private String is_buy;
    private String book_desc;
    private String url;
    /**
     * price is text and never parsed here.
     */
    private String price;
    private String book_name;
    private String is_bookrack;
    private List<ListsModel> lists;
    private List<LikesModel> likes;

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getBook_desc() {
        return book_desc;
    }

    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    /**
     * Hands back the stored list itself, so edits through it, such as toggling selected on an
     * entry, change this object's data.
     */
    public List<ListsModel> getLists() {
        return lists;
    }

    public void setLists(List<ListsModel> lists) {
        this.lists = lists;
    }

    public List<LikesModel> getLikes() {
        return likes;
    }

    public void setLikes(List<LikesModel> likes) {
        this.likes = likes;
    }

    /**
     * Only a name is kept for each entry of likes.
     */
    public static class LikesModel {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Entry of lists; id and video_id are separate fields and nothing here links one to the other.
     */
    public static class ListsModel {
        private String id;
        /**
         * The one boolean in the entry; it starts false and is set apart from the string flags
         * such as is_free and is_favorites.
         */
        private boolean selected;
        private String video_id;
        private String thumb;
        private String click_total;
        private String name;
        private String is_favorites;
        /**
         * duration is kept as an unparsed string; no unit or format is enforced here.
         */
        private String duration;
        private String is_free;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getClick_total() {
            return click_total;
        }

        public void setClick_total(String click_total) {
            this.click_total = click_total;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_favorites() {
            return is_favorites;
        }

        public void setIs_favorites(String is_favorites) {
            this.is_favorites = is_favorites;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }
    }
}
