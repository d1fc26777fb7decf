/*
 * Same reply type as AutoRenewalManagerToken1; either can be handed to Gson to parse the contract
 * result.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;
import com.melsano.tbxapp.bean.BRes;

// 返回 SignAContractResultBean
class AutoRenewalManagerToken3 extends TypeToken<BRes<SignAContractResultBean>> { 
    public AutoRenewalManagerToken3() { }
}
