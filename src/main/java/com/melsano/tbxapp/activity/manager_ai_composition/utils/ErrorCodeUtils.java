/*
 * Turns numeric error codes from a translation and essay-grading service into Chinese toast
 * messages shown through CustomToast. handleErrorCode is the single entry point: each listed code
 * shows one fixed message and stops, while codes not listed match no case and show nothing. The
 * codes group by range, with 1xx for request parameter problems, 2xx for decryption, signing and
 * access checks, 3xx for service-side failures, 4xx for account and rate limits, and 29xxx for
 * essay grading.
 */
package com.melsano.tbxapp.activity.manager_ai_composition.utils;

import android.content.Context;

import com.melsano.tbxapp.utils.CustomToast;

public class ErrorCodeUtils {
    private Context context;
    public ErrorCodeUtils(Context context) {
        this.context = context;
    }

    public void handleErrorCode(Integer errorCode) {
        // errorCode is unboxed for the switch, so a null argument throws NullPointerException
        // before any case is checked.
        switch (errorCode) {
            // Codes 101 to 114 report missing or unsupported request parameters and account setup
            // problems.
            case 101:
                CustomToast.show("缺少必填的参数，首先确保必填参数齐全，然后，确认参数书写是否正确");
                break;
            case 102:
                CustomToast.show("不支持的语言类型");
                break;
            case 103:
                CustomToast.show("翻译文本过长");
                break;
            case 104:
                CustomToast.show("不支持的 API 类型");
                break;
            case 105:
                CustomToast.show("不支持的签名类型");
                break;
            case 106:
                CustomToast.show("不支持的响应类型");
                break;
            case 107:
                CustomToast.show("不支持的传输加密类型");
                break;
            case 108:
                CustomToast.show("appKey 无效");
                break;
            case 109:
                CustomToast.show("batchLog 格式不正确");
                break;
            case 110:
                CustomToast.show("无相关服务的有效实例，应用没有绑定服务实例，可以新建服务实例，绑定服务实例");
                break;
            case 111:
                CustomToast.show("开发者账号异常");
                break;
            case 112:
                CustomToast.show("请求服务无效");
                break;
            case 113:
                CustomToast.show("q不能为空");
                break;
            case 114:
                CustomToast.show("不支持的图片传输方式");
                break;
            // 2xx codes cover decryption, signature and timestamp checks, IP allow-lists and
            // replayed requests; 204 has no case and shows nothing.
            case 201:
                CustomToast.show("解密失败，可能为 DES,BASE64,URLDecode 的错误");
                break;
            case 202:
                CustomToast.show("签名检验失败，如果确认应用 ID 和应用密钥的正确性，仍返回 202，一般是编码问题。请确保翻译文本 q 为 UTF-8 编码");
                break;
            case 203:
                CustomToast.show("访问 IP 地址不在可访问 IP 列表");
                break;
            case 205:
                CustomToast.show("请求的接口与应用的平台类型不一致");
                break;
            case 206:
                CustomToast.show("因为时间戳无效导致签名校验失败");
                break;
            case 207:
                CustomToast.show("重放请求");
                break;
            // 3xx codes report server-side lookup failures and session timeouts.
            case 301:
                CustomToast.show("辞典查询失败");
                break;
            case 302:
                CustomToast.show("小语种查询失败");
                break;
            case 303:
                CustomToast.show("服务端的其它异常");
                break;
            case 304:
                CustomToast.show("会话闲置太久超时");
                break;
            // 4xx codes report an account in arrears, an unavailable offline SDK, and request-rate
            // limits.
            case 401:
                CustomToast.show("账户已经欠费停");
                break;
            case 402:
                CustomToast.show("offlinesdk不可用");
                break;
            case 411:
                CustomToast.show("访问频率受限,请稍后访问");
                break;
            case 412:
                CustomToast.show("大图片请求过于频繁，请稍后访问");
                break;
            // 29001 to 29009 flag bad grading parameters, empty or oversized inputs and empty OCR
            // results; 29103 and 29301 to 29302 report content and grading failures.
            case 29001:
                CustomToast.show("inputType 类型不对");
                break;
            case 29002:
                CustomToast.show("needTypo 类型不对");
                break;
            case 29003:
                CustomToast.show("Q 超过限制长度");
                break;
            case 29004:
                CustomToast.show("grade 类型不对");
                break;
            case 29005:
                CustomToast.show("文件为空");
                break;
            case 29006:
                CustomToast.show("图片过大");
                break;
            case 29007:
                CustomToast.show("作文批改的文本内容为空");
                break;
            case 29008:
                CustomToast.show("isNeedSynonyms参数错误");
                break;
            case 29009:
                CustomToast.show("ocr识别结果为空");
                break;
            case 29103:
                CustomToast.show("含不合时宜词汇");
                break;
            case 29301:
                CustomToast.show("作文批改识别失败");
                break;
            case 29302:
                CustomToast.show("批改请求失败");
                break;
        }
    }
}
