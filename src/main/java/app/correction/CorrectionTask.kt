package app.correction

import android.util.Log

import a.IntHashAccumulator

import peldator.SharedInstances

import com.google.android.gms.cast.internal.zzab
import com.youdao.compositioncorrection.CompositionCorrection
import com.youdao.compositioncorrection.model.ChineseGuidanceResult
import com.youdao.compositioncorrection.model.ChineseResult
import com.youdao.compositioncorrection.model.EnglishResult

import de.HttpCallback
import de.HttpResponse

import e8.MetadataUtils

import java.io.Serializable

import org.json.JSONObject

/**
 * Runs one of two jobs, fixed by the constructor used. kind picks the branch in run(), which casts
 * payload and context back to that constructor's parameter types.
 */
class CorrectionTask : Runnable {

    /**
     * Correction-response job: kind 1, the callback is kept as context and the possibly null
     * response as payload.
     */
    constructor(callback: HttpCallback?, response: HttpResponse?) {
        this.kind = 1
        this.context = callback
        this.payload = response
    }

    override fun run() {
        when (kind) {
            0 -> {
                val holder = payload as SessionHolder
                val status = context as zzab
                val client = holder.client
                val metadata = status.m0()
                val listener = client.listener
                // The client copy is updated before the listener fires, and only when the new
                // metadata differs from the stored one.
                if (!MetadataUtils.areEqual(metadata, client.applicationMetadata)) {
                    client.applicationMetadata = metadata
                    listener.onApplicationMetadataChanged(metadata)
                }

                val volume = status.j0()
                var volumeChanged: Boolean
                // A NaN reading keeps the stored volume. Differences up to 1e-07 count as equal,
                // so 0.5 against 0.50000005 is no change.
                if (!volume.isNaN() && Math.abs(volume - client.volume) > 1e-07) {
                    client.volume = volume
                    volumeChanged = true
                } else {
                    volumeChanged = false
                }
                val muted = status.o0()
                // A mute change alone also counts as a volume change.
                if (muted != client.muted) {
                    client.muted = muted
                    volumeChanged = true
                }
                val logger = CastClientImpl.LOGGER
                logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, client.firstDeviceStatusUpdate)
                // While firstDeviceStatusUpdate is set, each listener fires even without a change,
                // so it receives the starting state.
                if (listener != null && (volumeChanged || client.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged()
                }

                // value is read but not used
                status.i0().isNaN()

                val activeInputState = status.k0()
                val activeInputChanged: Boolean
                if (activeInputState != client.activeInputState) {
                    client.activeInputState = activeInputState
                    activeInputChanged = true
                } else {
                    activeInputChanged = false
                }
                logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, client.firstDeviceStatusUpdate)
                if (listener != null && (activeInputChanged || client.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(client.activeInputState)
                }

                val standbyState = status.l0()
                val standbyChanged: Boolean
                if (standbyState != client.standbyState) {
                    client.standbyState = standbyState
                    standbyChanged = true
                } else {
                    standbyChanged = false
                }
                logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, client.firstDeviceStatusUpdate)
                if (listener != null && (standbyChanged || client.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(client.standbyState)
                }

                if (!MetadataUtils.areEqual(client.deviceStatusInfo, status.n0())) {
                    client.deviceStatusInfo = status.n0()
                }
                // Cleared only after every check has run, so the first update notifies volume,
                // active-input and standby listeners exactly once.
                client.firstDeviceStatusUpdate = false
            }
            else -> {
                val response = payload as HttpResponse?
                if (response == null) {
                    val request = (context as HttpCallback).correction.request
                    val e: Throwable = Exception("response is null")
                    Log.e("Youdao", "onError HttpErrorCode:" + "REQUEST_ERROR")
                    e.message
                    request.listener.onError(0)
                } else {
                    val request = (context as HttpCallback).correction.request
                    var body: String?
                    try {
                        // If decoding fails, body stays null and neither onError nor onResult is
                        // called.
                        body = String(response.body, charset("UTF-8"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        body = null
                    }

                    // Filled from SharedInstances on the first response that reaches this point.
                    if (IntHashAccumulator.instance == null) {
                        IntHashAccumulator.instance = SharedInstances.instance
                    }

                    if (body != null) {
                        val obj = JSONObject(body)
                        var requestId = ""
                        // "RequestId" is used when present and not JSON null; otherwise
                        // "requestId" is read.
                        requestId = if (!obj.isNull("RequestId")) {
                            obj.getString("RequestId")
                        } else {
                            obj.getString("requestId")
                        }
                        val errorCode = obj.getString("errorCode")

                        val errorCodeInt = errorCode.toInt()

                        // Any nonzero code goes to onError and no result is parsed. For example,
                        // "101" gives onError(101), while "0" continues.
                        if (errorCodeInt != 0) {
                            request.listener.onError(errorCodeInt)
                            return
                        }

                        // The result text comes from "Result" when present, else from "data".
                        val result: String = if (!obj.isNull("Result")) {
                            obj.getString("Result")
                        } else {
                            obj.getString("data")
                        }

                        // request.label picks the model. English text and image give
                        // EnglishResult, Chinese text and image give ChineseResult, and both guide
                        // endpoints give ChineseGuidanceResult.
                        val serializable: Serializable? = when (request.label) {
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
                        request.listener.onResult(serializable!!)
                    }
                }
            }
        }
    }

    // 0: device status update, 1: correction response
    @JvmField
    val kind: Int

    @JvmField
    val payload: Any?

    @JvmField
    val context: Any?

    constructor(holder: SessionHolder?, status: zzab?) {
        this.kind = 0
        this.payload = holder
        this.context = status
    }
}
