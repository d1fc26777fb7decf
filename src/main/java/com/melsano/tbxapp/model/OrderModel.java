/*
 * Models a list of orders three levels deep: OrderModel holds OrderItemModel entries, each holds
 * ProductItemModel entries, and each product may point to one BookInfo. Beside the list,
 * payment_code and paymentInfo are kept as single strings at the top level. Nothing links or
 * checks the levels, and any of them may be null, so a reader walking from an order down to a book
 * needs a null check at each step.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class OrderModel {
    private List<OrderItemModel> lists;
    /**
     * payment_code and paymentInfo are separate strings; this class does not derive one from the
     * other.
     */
    private String payment_code;
    private String paymentInfo;

    public List<OrderItemModel> getLists() {
        return lists;
    }

    public void setLists(List<OrderItemModel> lists) {
        this.lists = lists;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Book details for one product; type sits beside id and name, and nothing here limits its
     * values.
     */
    public static class BookInfo {
        private String type;
        private String id;
        private String name;
        private String unzipFolder;
        private String zipName;
        private String click_book_version;
        private String thumb;
        private String click_total;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
    }

    /**
     * One order; its payment_method is kept per order, apart from the top-level payment_code.
     */
    public static class OrderItemModel {
        private List<ProductItemModel> products;
        private String order_no;
        private String payment_method;
        /**
         * date_added is stored as text, so no date format or time zone is applied here; any
         * ordering by date must parse it first.
         */
        private String date_added;
        /**
         * order_status is an unparsed string; this class gives no meaning to its values.
         */
        private String order_status;
        private String type;

        public List<ProductItemModel> getProducts() {
            return products;
        }

        public void setProducts(List<ProductItemModel> products) {
            this.products = products;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public String getDate_added() {
            return date_added;
        }

        public void setDate_added(String date_added) {
            this.date_added = date_added;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One product line; its name and price are held apart from the name inside its bookinfo.
     */
    public static class ProductItemModel {
        private String name;
        /**
         * price is text, never parsed or totalled here.
         */
        private String price;
        private BookInfo bookinfo;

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

        /**
         * Returns null when the product has no bookinfo set.
         */
        public BookInfo getBookinfo() {
            return bookinfo;
        }

        public void setBookinfo(BookInfo bookinfo) {
            this.bookinfo = bookinfo;
        }
    }
}
