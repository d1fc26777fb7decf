/*
 * Gives the older callers one interface of endpoint constants for login, search, orders,
 * configuration, sign-in contracts, ad ids and word lists. Nothing here builds or sends a request.
 */
package com.melsano.tbxapp;

import api.ApiUrls;

/**
 * The older code's names for the server's endpoints: the same addresses as api.ApiUrls.
 */
public interface Api {
    /**
     * Each value is taken from the matching ApiUrls field, so an address is changed there and not
     * here.
     */
    String BASE_URL = ApiUrls.apiBaseUrl;
    String LOGIN = ApiUrls.loginUrl;
    String SEARCH = ApiUrls.searchUrl;
    String ORDER_ADD = ApiUrls.addOrderUrl;
    String ORDER_LIST = ApiUrls.orderListsUrl;
    String ORDER_STATE = ApiUrls.orderStatusUrl;
    String configure_show = ApiUrls.confShowUrl;
    String get_book_by_ids = ApiUrls.booksByIdsUrl;
    String IS_JOIN_SIGN = ApiUrls.signIsJoinUrl;
    String HTTP_IS_SIGN_A_CONTRACT = ApiUrls.isSignUrl;
    String HTTP_TERMINATION_OF_CONTRACT = ApiUrls.unsignAgreementUrl;
    String OPPO_AD_ID = ApiUrls.oppoAdIdUrl;
    String HTTP_HUAWEI_CALLBACK = ApiUrls.oppoAdCallbackUrl;
    String WORDS_BOOK_LIST_BS = ApiUrls.wordsListsUrl;
    String WORDS_BOOK_LIST_TX = ApiUrls.wordsSelectListsUrl;
}
