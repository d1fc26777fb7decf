/*
 * Holds one home-page response: an int code, a message and a data block that groups three lists
 * (bookrack entries, ads and categories), shaped like the sample above. Values are only stored and
 * returned; nothing is checked or derived, and any field or list never set stays null.
 */
package com.melsano.tbxapp.model;

import java.util.ArrayList;

public class HomePageModel {

    /**
     * code : 1
     * message : 获取成功
     * data : {"bookrack":[{"id":"1","click_book_id":"1","cover":"/uploads/test3.png","name":"中国历史22","share_status":"1","share_click_times":"2"},{"id":"5","click_book_id":"1","cover":"/uploads/default.png","name":"中国历史22","share_status":"1","share_click_times":"3"}],"ad":[{"type":"1","content":"http://www.baidu.com"},{"type":"2","content":"/uploads/test3.png"}],"category":[{"click_book_id":"1","category_id":"1","name":"一链接","content":"/uploads/test3.png","thumb":"/uploads/test.png","is_bookrack":"1"},{"click_book_id":"2","category_id":"1","name":"一书ups","content":"/uploads/default.png","thumb":"/uploads/default.png","is_bookrack":"1"},{"click_book_id":"1","category_id":"2","name":"一书","content":"/uploads/test3.png","thumb":"/uploads/test.png","is_bookrack":"1"},{"click_book_id":"2","category_id":"2","name":"一书ups","content":"/uploads/default.png","thumb":"/uploads/default.png","is_bookrack":"1"}]}
     */

    private int code;
    private String message;
    /**
     * Null until set, so a caller reading getData().getBookrack() or a sibling list must check
     * both levels for null.
     */
    private HomePageDataModel data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HomePageDataModel getData() {
        return data;
    }

    public void setData(HomePageDataModel data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing instance, as in
     * model.new HomePageDataModel().
     */
    public class HomePageDataModel {

        private ArrayList<BookrackItemModel> bookrack;

        private ArrayList<AdItemModel> ad;

        private ArrayList<CategoryItemModel> category;

        public ArrayList<BookrackItemModel> getBookrack() {
            return bookrack;
        }

        public void setBookrack(ArrayList<BookrackItemModel> bookrack) {
            this.bookrack = bookrack;
        }

        public ArrayList<AdItemModel> getAd() {
            return ad;
        }

        public void setAd(ArrayList<AdItemModel> ad) {
            this.ad = ad;
        }

        public ArrayList<CategoryItemModel> getCategory() {
            return category;
        }

        public void setCategory(ArrayList<CategoryItemModel> category) {
            this.category = category;
        }
    }

}
