/*
 * Carries the generic type BRes<ProductsModel> so Gson can parse the product list response.
 */
package com.melsano.tbxapp.activity.user_member;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_member.bean.ProductsModel;
import com.melsano.tbxapp.bean.BRes;

class ProductsResponseType extends TypeToken<BRes<ProductsModel>> {
    public ProductsResponseType() {
    }
}
