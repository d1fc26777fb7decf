/*
 * Uploads ad conversion data to the heytapmobi ads endpoint and fetches the ad id that those
 * uploads need, only when the channel name is "oppo". getAdId asks the app's server for the ad id
 * for an OAID and stores it on App. httpOppoAdvertisement and httpOppoAdvertisementTest build a
 * JSON body carrying the OAID encrypted by encryptionByAES, sign body plus timestamp plus secret
 * with HashUtils, and post it. The two upload paths differ only in where the OAID comes from, the
 * optional pay fields and whether the reply is logged.
 */
package com.melsano.tbxapp.utils.operate;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.AdIdBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.http.manager.XCBack;
import app.util2.HashUtils;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OppoAdvertisementUtils {

    private Context context;

    public OppoAdvertisementUtils(Context context) {
        this.context = context;
    }

    String testOaId = "90E3314458A3406B95467F0F76DC0501de79a71bf20767755a6f6ecb62f091bd";


    /**
     * Same upload as httpOppoAdvertisement without pay fields, but it takes the OAID from the
     * caller instead of App.getOd and logs the reply. An empty OAID or ad id returns early with an
     * error log.
     */
    public void httpOppoAdvertisementTest(final String dataType, final String adId, String oaId) {

        if ("oppo".equals(App.getInstance().getChannelName())) {
            if (TextUtils.isEmpty(oaId)) {
                LogUtil.e("LogUtil", "oaId为null", "");
                return;
            }
            if (TextUtils.isEmpty(adId)) {
                LogUtil.e("LogUtil", "adId为null", "");
                return;
            }
            RequestParams params = new RequestParams("https://api.ads.heytapmobi.com/api/uploadActiveData");
            Map<String, String> map = new HashMap<>();
            // ouId carries the encrypted OAID. If encryption fails, encryptionByAES returns "" and
            // the request still goes out with an empty ouId.
            map.put("ouId", encryptionByAES(oaId));
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("pkg", "com.melsano.tbxapp");
            map.put("dataType", dataType);
            map.put("channel", "1");
            map.put("type", "0");
            map.put("ascribeType", "1");
            map.put("adId", adId);
            // The signature below is computed over this exact string, and the same string is sent
            // as the body. Rebuilding the JSON between the two steps could change the key order
            // and break the match.
            String params_json = ((BActivity) context).gson().toJson(map);
            LogUtil.d("LogUtil", params_json);
            String secretKey = "YOUR_OPPO_SECRET_KEY";
            String timesStr = String.valueOf(System.currentTimeMillis());
            // The signature is HashUtils.hash of body JSON + header timestamp + secret key,
            // lower-cased. For example, body {"a":"1"}, time 1000 and key k hash the text
            // {"a":"1"}1000k.
            String signature = HashUtils.hash(params_json.concat(timesStr).concat(secretKey)).toLowerCase(Locale.ROOT);
            params.addHeader("signature", signature);
            params.addHeader("timestamp", timesStr);
            params.addHeader("Content-Type", "application/json");
            // The JSON type is declared both as a Content-Type header and as the body content type
            // with UTF-8.
            params.setBodyContentType("application/json;charset=UTF-8");
            params.setBodyContent(params_json);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.d("LogUtil", LogUtil.json(result));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtil.e("LogUtil", ex.toString(), "");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });

        }
    }

    /**
     * Overload that passes empty payId and payAmount, so neither pay field is added to the signed
     * body.
     */
    public void httpOppoAdvertisement(final String dataType, final String adId) {
        httpOppoAdvertisement(dataType, adId, "", "");
    }

    /**
     * @param dataType   数据类型
     * @param adId       广告计划ID
     * @param payId      订单ID
     * @param payAmount0 支付金额
     */
    public void httpOppoAdvertisement(final String dataType, final String adId, final String payId, String payAmount0) {

        // Reads the OAID stored on App. An empty OAID or ad id stops the upload with an error log,
        // and nothing is sent.
        if ("oppo".equals(App.getInstance().getChannelName())) {
            String oaId = App.getInstance().getOd();
            if (TextUtils.isEmpty(oaId)) {
                LogUtil.e("LogUtil", "oaId为null", "");
                return;
            }
            if (TextUtils.isEmpty(adId)) {
                LogUtil.e("LogUtil", "adId为null", "");
                return;
            }
            RequestParams params = new RequestParams("https://api.ads.heytapmobi.com/api/uploadActiveData");
            Map<String, String> map = new HashMap<>();
            map.put("ouId", encryptionByAES(oaId));
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("pkg", "com.melsano.tbxapp");
            map.put("dataType", dataType);
            // payId and payAmount are added only when non-empty. httpOppoAdvertisement(type, ad)
            // leaves both out, while a call with payId "P1" and amount "600" adds both keys to the
            // signed JSON.
            if (!TextUtils.isEmpty(payId)) {
                map.put("payId", payId);
            }
            map.put("channel", "1");
            map.put("type", "0");
            if (!TextUtils.isEmpty(payAmount0)) {
                map.put("payAmount", payAmount0);
            }
            map.put("ascribeType", "1");
            map.put("adId", adId);
            String params_json = ((BActivity) context).gson().toJson(map);
            LogUtil.d("LogUtil", params_json);
            String secretKey = "YOUR_OPPO_SECRET_KEY";
            String timesStr = String.valueOf(System.currentTimeMillis());
            String signature = HashUtils.hash(params_json.concat(timesStr).concat(secretKey)).toLowerCase(Locale.ROOT);
            params.addHeader("signature", signature);
            params.addHeader("timestamp", timesStr);
            params.addHeader("Content-Type", "application/json");
            params.setBodyContentType("application/json;charset=UTF-8");
            params.setBodyContent(params_json);
            x.http().post(params, new Callback.CommonCallback<String>() {
                // Success and failure are both ignored on this path, while the test variant logs
                // them.
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });

        }
    }


    /**
     * 使用AES算法加密
     */
    public String encryptionByAES(String cleartext) {
        // Encrypts the UTF-8 bytes with AES/ECB/PKCS5Padding under the key decoded from the Base64
        // appSecret, then Base64-encodes the result without CR or LF. Padding rounds up to whole
        // 16-byte blocks, so a 20-byte input gives 32 bytes, which is 44 Base64 characters. Any
        // failure, such as a wrong key length or a null cleartext, returns "" instead of throwing.
        try {
            String appSecret = "YOUR_OPPO_AES_KEY_BASE64";
            SecretKey key = new SecretKeySpec(Base64.getDecoder().decode(appSecret), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptBytes = cipher.doFinal(cleartext.getBytes("UTF-8"));
            return Base64.getEncoder().encodeToString(encryptBytes).replaceAll("\r", "").replaceAll("\n", "");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Asks the app's server at Api.OPPO_AD_ID for the ad id tied to an OAID. The id is stored on
     * App before onCBack runs. On other channels the method returns without ever calling onCBack.
     */
    public void getAdId(String oaid, OnCBack<AdIdBean> onCBack) {
        if ("oppo".equals(App.getInstance().getChannelName())) {
            RequestParams params = new RequestParams(Api.OPPO_AD_ID);
            ((BActivity) context).setParams(params, new String[]{"oaid"}, new String[]{oaid});
            x.http().post(params, new XCBack<AdIdBean>(context, params.getUri(), new TypeToken<BRes<AdIdBean>>() {
            }) {
                @Override
                public void onRequestSuccess(String code, String msg, AdIdBean data) {
                    App.getInstance().setAdId(data.getAdid());
                    if (onCBack != null) {
                        onCBack.onSuccess(data);
                    }
                }

                @Override
                public void onRequestError(String msg) {
                    if (onCBack != null) {
                        // Errors reach the caller with code 0, since this XCBack path supplies
                        // only a message.
                        onCBack.onFail(0, msg);
                    }
                }
            });
        }
    }

}
