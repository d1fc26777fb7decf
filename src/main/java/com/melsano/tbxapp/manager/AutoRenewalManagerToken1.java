/*
 * Gson type BRes<SignAContractResultBean>: the subclass records the generic argument that erasure
 * would drop from a plain class.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;
import com.melsano.tbxapp.bean.BRes;

// 返回 SignAContractResultBean
class AutoRenewalManagerToken1 extends TypeToken<BRes<SignAContractResultBean>> { 
    public AutoRenewalManagerToken1() { }
}
