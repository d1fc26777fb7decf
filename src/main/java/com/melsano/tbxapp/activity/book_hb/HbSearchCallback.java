package com.melsano.tbxapp.activity.book_hb;

import com.melsano.tbxapp.bean.Lists;

import network2.RequestCallback;

/**
 * What HbSearchActivity hands to HttpHbServer.searchPictureBooks: one page of search results.
 */
public class HbSearchCallback extends RequestCallback<Lists> {
}
