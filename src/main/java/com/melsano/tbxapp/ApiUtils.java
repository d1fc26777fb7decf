/*
 * Groups endpoint constants by feature: account, books and categories, bookshelf and favorites,
 * products and orders. Most alias an ApiUrls field. Five are built by appending a path to
 * ApiUrls.apiBaseUrl, so they follow the same base address without having a field of their own
 * there.
 */
package com.melsano.tbxapp;

import api.ApiUrls;

/**
 * The older screens' names for the server's endpoints: the same addresses as api.ApiUrls (and so
 * the same tbx.server setting); the few the newer code has no name for sit under the same
 * apiBaseUrl.
 */
public interface ApiUtils {
    // 账号
    String LOGIN = ApiUrls.loginUrl;
    String REGISTER = ApiUrls.registerUrl;
    String SMS_CODE = ApiUrls.getCodeUrl;
    String RESET_PWD = ApiUrls.changePasswordUrl;
    String GET_USER_INFO = ApiUrls.accountInfoUrl;
    String UPDATE_USER_INFO = ApiUrls.changeInfoUrl;
    String BIND_MOBILE = ApiUrls.bindPhoneUrl;
    String UPLOAD_IMAGE = ApiUrls.ossUploadUrl;
    String delete_account = ApiUrls.deleteAccountUrl;
    String FIVE_STARS = ApiUrls.fivestarAddUrl;
    /**
     * Api declares configure_show too, from the same ApiUrls.confShowUrl, so both names give one
     * address.
     */
    String configure_show = ApiUrls.confShowUrl;

    // 书籍、分类
    String get_lists = ApiUrls.bookListsUrl;
    String get_tongbujiaocai = ApiUrls.categoryListsUrl;
    String get_book_by_ids = ApiUrls.booksByIdsUrl;
    String down_click_book = ApiUrls.downClickBookUrl;
    /**
     * Plain string concatenation adds no separator, so apiBaseUrl must end where a path can
     * follow. For example, a base ending in "/" plus "course/get_click_lists" gives a full path,
     * and the same holds for the four book and ad addresses below.
     */
    String get_click_lists = ApiUrls.apiBaseUrl + "course/get_click_lists"; // 点读书的单元与页
    String click_to_video = ApiUrls.clickToVideoUrl;
    String BOOK_CLICK_COUNT = ApiUrls.courseClickUrl;
    String COURSE_LIST = ApiUrls.courseListsUrl;
    String VIDEO_URL = ApiUrls.videoUrlByIdUrl;
    String MY_PLAY_LIST = ApiUrls.myPlayUrl;
    String document_list = ApiUrls.documentListsUrl;
    String get_document_files = ApiUrls.documentFilesUrl;
    /**
     * Same address as get_tongbujiaocai, so a change to categoryListsUrl moves both names.
     */
    String get_lists_wk = ApiUrls.categoryListsUrl; // 微课分类（含各分类的书）
    String RANKING_LIST = ApiUrls.apiBaseUrl + "book/get_ranking"; // 排行榜
    String after_school = ApiUrls.apiBaseUrl + "book/get_after_school"; // 课外推荐
    String grade_book = ApiUrls.apiBaseUrl + "book/get_grade_book"; // 年级同步书
    String BANNER = ApiUrls.apiBaseUrl + "ad/get_lists"; // 广告位轮播图

    // 书架、收藏
    String BOOKSHELF_ADD = ApiUrls.addBookrackUrl;
    String BOOKSHELF_DELETE = ApiUrls.removeBookrackUrl;
    String BOOKSHELF_LIST = ApiUrls.bookrackUrl;
    String FAVORITES_ADD = ApiUrls.addFavoritesUrl;
    String FAVORITES_DELETE = ApiUrls.removeFavoritesUrl;
    String FAVORITES_LIST = ApiUrls.favoritesUrl;

    // 商品、订单
    String products = ApiUrls.productsListsUrl;
    /**
     * ORDER_ADD, ORDER_LIST and ORDER_STATE have twins in Api that read the same ApiUrls fields.
     */
    String ORDER_ADD = ApiUrls.addOrderUrl;
    String ORDER_LIST = ApiUrls.orderListsUrl;
    String ORDER_STATE = ApiUrls.orderStatusUrl;
    String ORDER_PAY = ApiUrls.changePaymentUrl;
}
