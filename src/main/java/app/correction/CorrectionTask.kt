/*
 * Turns an HTTP reply to a writing-correction request into a typed result and hands it to that
 * request's listener. The constructor stores the callback and response in the generic context and
 * payload fields and sets kind to 1. run() casts them back, decodes the body as UTF-8 JSON and
 * reads the request id and error code. It then picks the result class from the request's content
 * string. Errors go to listener.onError and successes to listener.onResult.
 */
package app.correction

import android.util.Log

import com.youdao.compositioncorrection.CompositionCorrection
import com.youdao.compositioncorrection.model.ChineseGuidanceResult
import com.youdao.compositioncorrection.model.ChineseResult
import com.youdao.compositioncorrection.model.EnglishResult

import de.HttpCallback
import de.HttpResponse

import java.io.Serializable

import org.json.JSONObject

/**
 * Runs one of two jobs, fixed by the constructor used. kind picks the branch in run(), which casts
 * payload and context back to that constructor's parameter types. Only the correction-response job
 * is kept in the build: the device-status job (kind 0) was a Cast library class merged in here and
 * needs Cast internals that no published version has.
 */
class CorrectionTask : Runnable {

    constructor(callback: HttpCallback?, response: HttpResponse?) {
        this.kind = 1
        this.context = callback
        this.payload = response
    }

    override fun run() {
        // The when has only an else branch, so every kind value takes the correction-response
        // path.
        when (kind) {
            else -> {
                val response = payload as HttpResponse?
                if (response == null) {
                    // With no response, the listener gets code 0, the message "response is null"
                    // and an empty request id; the exception only carries the message.
                    val request = (context as HttpCallback).correction.request
                    val e: Throwable = Exception("response is null")
                    Log.e("Youdao", "onError HttpErrorCode:" + "REQUEST_ERROR")
                    request.listener.onError(0, e.message, "")
                } else {
                    val request = (context as HttpCallback).correction.request
                    var body: String?
                    try {
                        // If decoding fails, body stays null, and then neither onError nor
                        // onResult is called.
                        body = String(response.body, charset("UTF-8"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        body = null
                    }

                    if (body != null) {
                        // JSONObject and getString throw JSONException on malformed text or
                        // missing keys, and nothing here catches it, so it propagates out of
                        // run().
                        val json = JSONObject(body)
                        var requestId = ""
                        // A present, non-null RequestId wins; otherwise the lowercase requestId
                        // must exist. E.g. {"requestId":"r1","errorCode":"0","data":"{}"} gives
                        // r1.
                        requestId = if (!json.isNull("RequestId")) {
                            json.getString("RequestId")
                        } else {
                            json.getString("requestId")
                        }
                        val errorCode = json.getString("errorCode")

                        // errorCode arrives as a string; a non-numeric value makes toInt throw
                        // NumberFormatException.
                        val errorCodeInt = errorCode.toInt()

                        // Any non-zero code, e.g. "206", becomes onError(206, null, requestId) and
                        // ends run() without parsing a result.
                        if (errorCodeInt != 0) {
                            request.listener.onError(errorCodeInt, null, requestId)
                            return
                        }

                        // Result takes precedence over data in the same way; the value is a JSON
                        // string that Gson parses again below.
                        val result: String = if (!json.isNull("Result")) {
                            json.getString("Result")
                        } else {
                            json.getString("data")
                        }

                        // content holds the endpoint address. Text and image variants of one
                        // language share a model: English endpoints map to EnglishResult, Chinese
                        // to ChineseResult, and both guide endpoints to ChineseGuidanceResult.
                        val serializable: Serializable? = when (request.content) {
                            "https://openapi.youdao.com/v2/correct_writing_text" -> {
                                CompositionCorrection.mGson.fromJson(result, EnglishResult::class.java) as Serializable
                            }
                            "https://openapi.youdao.com/v2/correct_writing_cn_text" -> {
                                CompositionCorrection.mGson.fromJson(result, ChineseResult::class.java)
                            }
                            "https://openapi.youdao.com/v2/correct_writing_image" -> {
                                CompositionCorrection.mGson.fromJson(result, EnglishResult::class.java) as Serializable
                            }
                            "https://openapi.youdao.com/v2/correct_writing_cn_image" -> {
                                CompositionCorrection.mGson.fromJson(result, ChineseResult::class.java)
                            }
                            "https://openapi.youdao.com/correct_writing_cn_guide_text",
                            "https://openapi.youdao.com/correct_writing_cn_guide_image" -> {
                                CompositionCorrection.mGson.fromJson(result, ChineseGuidanceResult::class.java) as Serializable
                            }
                            else -> null
                        }
                        // onResult receives a non-null value only when content matched one of the
                        // listed addresses.
                        request.listener.onResult(serializable!!, requestId)
                    }
                }
            }
        }
    }

    // 1: correction response
    @JvmField
    val kind: Int

    /**
     * payload holds the HttpResponse and context the HttpCallback; run() casts them back, so a
     * value of another type fails there with ClassCastException.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val context: Any?
}
