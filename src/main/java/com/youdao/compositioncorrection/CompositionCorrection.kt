/*
 * Builds signed requests for essay-correction and writing-prompt endpoints and runs them in the
 * background. init stores the context, key and secret that buildSignedParams reads, so it must run
 * before any request method. Otherwise the lateinit properties throw. Each public request method
 * signs its input, adds only the optional fields that are non-null, and passes a copy of the map
 * to postRequest. postRequest wraps it in a RequestTask with a CorrectionRequest around the
 * listener and runs it on a shared, lazily created thread pool. If signing fails, the method
 * returns without sending anything and without touching the listener.
 */
package com.youdao.compositioncorrection

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson
import com.youdao.compositioncorrection.CorrectListener as CorrectionListener
import request.RequestTask
import request.TaskExecutor
import peldator.DetectThreadFactory
import peldator.Defaults
import peldator.ExecutorLock
import signing.SignatureCache
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds no instance state; everything lives in the companion object and is shared by all callers
 * in the process.
 */
@Keep
class CompositionCorrection {
    companion object {
        /**
         * Each endpoint constant below is this prefix plus a path, and the full constant is what
         * postRequest receives as uri.
         */
        private const val HOST = "https://openapi.youdao.com"

        /**
         * 英文作文批改-图片
         */
        private const val EN_IMAGE_URL = HOST + "/v2/correct_writing_image"
        /**
         * 英文作文批改-文本
         */
        private const val EN_TEXT_URL = HOST + "/v2/correct_writing_text"

        /**
         * 中文作文批改-图片
         */
        private const val CH_IMAGE_URL = HOST + "/v2/correct_writing_cn_image"

        /**
         * 中文作文批改-文本
         */
        private const val CH_TEXT_URL = HOST + "/v2/correct_writing_cn_text"

        /**
         * 中文审题立意-图片
         */
        private const val CH_Guide_Image_URL = HOST + "/correct_writing_cn_guide_image"

        /**
         * 中文审题立意-文本
         */
        private const val CH_Guide_Text_URL = HOST + "/correct_writing_cn_guide_text"

        /**
         * 参与签名计算的编码常量（与 PRIVATEKEYV6KEY 拼接后解码）
         */
        private const val PRIVATEKEYV6SECRET:String ="EptnzrbO16xgGlUPNKwwB8RW3UUGTIJXSeHZ"

        /**
         * 参与签名计算的编码常量
         */
        private const val PRIVATEKEYV6KEY:String ="=QQYcocDdiceIt2LvengWr3H"



        //set timeout: ms
        private var mTimeout = 3000
        //set maxIdleConnections
        private var maxIdleConnections = 10
        //set keepAliveDurationMs
        private var keepAliveDurationMs: Long = 5 * 60 * 1000

        /**
         * These three are set only by init; reading any of them earlier throws
         * UninitializedPropertyAccessException from the first request method.
         */
        private lateinit var mContext: Context
        private lateinit var mAppKey: String
        private lateinit var mAppSecret: String
        /**
         * One Gson instance, exposed to Java callers as a plain static field rather than through a
         * getter.
         */
        @Keep
        @JvmField
        val mGson = Gson()

        /**
         * 生成带 v6 签名的公共请求参数，签名失败时返回 null
         */
        fun buildSignedParams(input: String): HashMap<String, String>? {
            // A mutable copy, because the signed form of the input may be shortened while map["q"]
            // below still gets the full input.
            var q = input
            // Salt is in milliseconds and curtime in seconds; they come from two separate clock
            // reads, so they can differ slightly.
            val salt = System.currentTimeMillis().toString()
            val curtime = (System.currentTimeMillis() / 1000).toString()
            val packageName = mContext.packageName
            val params = StringBuilder()
            params.append(mAppKey)
            // 超过20个字符时，取前10位 + 长度 + 后10位参与签名
            val inputLength = input.length
            // Example: a 25-character input "abcdefghijklmnopqrstuvwxy" is signed as "abcdefghij"
            // + "25" + "pqrstuvwxy"; inputs of 20 characters or fewer are signed whole.
            if (inputLength > 20) {
                val qStart = input.substring(0, 10)
                val qEnd = input.substring(q.length - 10, q.length)
                q = qStart + inputLength + qEnd
            }
            // The signed string is built in a fixed order: appKey, q, salt, curtime, package name,
            // fingerprint, decoded constant text, then appSecret. Any reordering changes the sign.
            params.append(q).append(salt).append(curtime).append(packageName)
            // Fingerprints are cached under the key "MD5", so the package manager is queried only
            // while that entry is absent.
            val sHashCodes = SignatureCache.hashCodes
            val defArray: ArrayList<String>?
            if (packageName == null) {
                defArray = null
            } else {
                defArray = if (sHashCodes["MD5"] != null) {
                    sHashCodes["MD5"] as ArrayList<String>
                } else {
                    val result: ArrayList<String> = ArrayList<String>()
                    // Any lookup failure yields null here. signInfo!! then throws inside the next
                    // try, whose catch leaves result empty.
                    val signInfo: Array<Signature>? = try {
                        mContext.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                    } catch (e: Exception) {
                        null
                    }
                    try {
                        val len = signInfo!!.size
                        for (i in 0 until len) {
                            val data: ByteArray = try {
                                signInfo[i]!!.toByteArray()
                            } catch (e: Exception) {
                                // Stops at the first signature that can't be read, keeping
                                // fingerprints already collected.
                                break
                            }
                            var hashes: String
                            try {
                                val md5 = MessageDigest.getInstance("MD5")
                                val digest = md5.digest(data)
                                val hashBuilder = StringBuilder()
                                for (digestByte in digest) {
                                    // OR-ing 0x100 forces three hex digits, so substring(1, 3)
                                    // always gives two zero-padded ones: byte 0x0A becomes "10a",
                                    // then "0a", then "0A".
                                    val hex: String =
                                        Integer.toHexString(digestByte.toInt() and 0xFF or 0x100)
                                            .substring(1, 3)
                                    hashBuilder.append(hex.uppercase(Locale.getDefault())).append(":")
                                }
                                // Drops the trailing colon, so "AB:0C:" becomes "AB:0C".
                                hashes = hashBuilder.substring(0, hashBuilder.length - 1)
                            } catch (e: Exception) {
                                hashes = "error!"
                            }
                            result.add(hashes)
                        }
                    } catch (ignored: Exception) {
                    }
                    // The list is cached even when empty, so a failed lookup is not retried on
                    // later calls.
                    sHashCodes["MD5"] = result
                    result
                }
            }
            // Only the first fingerprint is signed. It is lowercased and its colons removed, so
            // "AB:0C" becomes "ab0c".
            var md5 = if (defArray!= null && defArray.size != 0) defArray[0] else ""
            params.append(md5.lowercase(Locale.ROOT).replace(":", ""))

            // The two constants are joined, reversed and Base64-decoded, then reversed and decoded
            // again. The final text is appended to the signed string.
            // If the constants don't decode, no sign can be made: as documented above, null is
            // returned and no request is sent.
            try {
            val  key=StringBuilder(PRIVATEKEYV6KEY + PRIVATEKEYV6SECRET)
            key.reverse()
            val r = Base64.decode(key.toString(), Base64.DEFAULT)
            val q1 = String(r, Charsets.UTF_8)
            val secretKey=StringBuilder(q1).reverse()
            params.append(String(Base64.decode(secretKey.toString(), Base64.DEFAULT), Charsets.UTF_8))
            } catch (e: IllegalArgumentException) {
                Log.e("Youdao", "sign 为空")
                return null
            }

            // The app secret goes last and is never sent as a parameter; it only affects the hash.
            params.append(mAppSecret)

            val signStr = params.toString()
            val pStr = signStr.toByteArray(Charsets.UTF_8)

            var s: String? = null
            val HEX_DIGITS = charArrayOf(
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
            )
            // The SHA-256 digest is turned into 64 uppercase hex characters; s stays null only if
            // the algorithm is unavailable.
            try {
                val md = MessageDigest.getInstance("SHA-256")
                md.update(pStr)
                val data = md.digest()
                val hexChars = CharArray(data.size * 2)
                var k = 0
                for (b in data) {
                    // High nibble first, masked after the unsigned shift so sign extension can't
                    // leak in: byte 0xA7 (-89) gives 'A' then '7'.
                    hexChars[k++] = HEX_DIGITS[b.toInt() ushr 4 and 0xf]
                    hexChars[k++] = HEX_DIGITS[b.toInt() and 0xf]
                }
                s = String(hexChars)
            } catch (e: NoSuchAlgorithmException) {
            }
            if (s == null) {
                Log.e("Youdao", "sign 为空")
                return null
            }
            // A mutable map is returned so each caller can add its endpoint-specific fields before
            // sending.
            val map = HashMap<String, String>()
            map["curtime"] = curtime
            map["appKey"] = mAppKey
            // The full, unshortened input is sent here, whatever was signed above.
            map["q"] = input
            map["salt"] = salt
            map["sign"] = s
            map["signType"] = "v6"
            map["osType"] = "android"
            return map
        }
        @Keep
        private fun postRequest(uri: String, params: HashMap<String, String>, callback: CorrectionListener){
            // The task carries the endpoint, the timeout and connection settings, the parameters,
            // and a CorrectionRequest that routes the result to the callback.
            val r: Runnable = RequestTask(api.ApiUrls.at(uri), mTimeout, maxIdleConnections, keepAliveDurationMs, params, CorrectionRequest(uri, callback))
            // 首次请求时创建共享线程池
            val lock = ExecutorLock.lock
            // Checking and creating inside one synchronized block on the shared lock object means
            // concurrent first requests build only one pool; a non-null TaskExecutor.lock marks
            // that the pool exists.
            synchronized(lock) {
                if (TaskExecutor.lock == null) {
                    val unit = TimeUnit.SECONDS
                    val queue = SynchronousQueue<Runnable>()
                    val defaultValue = Defaults.DEFAULT_FLAG
                    val threadFactory = DetectThreadFactory()
                    // With zero core threads, no upper bound and a SynchronousQueue, each task
                    // goes straight to an idle thread or a new one. Threads exit after 60 seconds
                    // idle.
                    val executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
                    TaskExecutor.executor = executor
                    TaskExecutor.lock = lock
                }
            }
            // Runs outside the lock and returns at once; results arrive later on a pool thread
            // through the callback.
            TaskExecutor.executor.execute(r)
        }
        /**
         * 中文批改-图片
         * @param input 作文图片
         * @param listener 结果回调
         * @param gradeName 年级，作为 grade 提交
         * @param genre 作为 title 提交
         * @param requirementID 作为 requirement 提交
         */
        @Keep
        fun correctionChineseImage(input: String,listener: CorrectionListener, gradeName: String?, genre: String?, requirementID: String?){
            // The input is both the signed value and the q parameter; nothing is sent if signing
            // returns null.
            val formData = buildSignedParams(input)
            if (formData != null) {
                if (gradeName != null) {
                    formData["grade"] = gradeName
                }
                if (requirementID != null) {
                    formData["requirement"] = requirementID
                }
                if (genre != null) {
                    formData["title"] = genre
                }
                // A fresh copy of the map is handed over, so the request task does not share the
                // map this method filled.
                postRequest(CH_IMAGE_URL, HashMap<String, String>(formData), listener)

            }
        }

        /**
         * 中文批改-文本
         * @param input 作文文本
         * @param listener 结果回调
         * @param gradeName 年级，作为 grade 提交
         * @param genre 作为 title 提交
         * @param requirementID 作为 requirement 提交
         */
        @Keep
        fun correctionChineseText(input: String, listener: CorrectionListener,gradeName: String?, genre: String?, requirementID: String?) {

            // Same flow as the image variant, differing only in the endpoint.
            val formData = buildSignedParams(input)
            if (formData != null) {
                if (gradeName != null) {
                    formData["grade"] = gradeName
                }
                if (requirementID != null) {
                    formData["requirement"] = requirementID
                }
                if (genre != null) {
                    formData["title"] = genre
                }
                postRequest(CH_TEXT_URL, HashMap<String, String>(formData), listener)
            }

        }
        /**
         * 英文作文批改-图片
         * @param input 作文图片
         * @param listener 结果回调
         * @param grade 年级
         * @param title 作文题目
         * @param modelContent 范文参考内容
         * @param goodExpression 亮点词句
         * @param needTypo 是否需要 typo 检查
         * @param limitedWords 限定词汇
         * @param isNeedSynonyms 是否需要展示近义词
         * @param isNeedAdvanced 为 true 时使用高级版批改并返回作文报告
         */
        @Keep
        fun correctionEnglishImage(input: String, listener: CorrectionListener, grade: String?,title: String?, modelContent: String?,goodExpression: String?,needTypo: Boolean?,limitedWords: String?,isNeedSynonyms: Boolean?,isNeedAdvanced: Boolean?){
            // Signs the input first; each optional field below is added only when given.
            val formData = buildSignedParams(input)
            if (formData != null) {
                if (grade != null) {
                    formData["grade"] = grade
                }
                if (title != null) {
                    formData["title"] = title
                }
                if (modelContent != null) {
                    formData["modelContent"] = modelContent
                }
                if (goodExpression != null) {
                    formData["goodExpression"] = goodExpression
                }
                if (needTypo != null) {
                    // Booleans are sent as the strings "true" or "false".
                    formData["needTypo"] = needTypo.toString()
                }
                if (limitedWords != null) {
                    formData["limitedWords"] = limitedWords
                }
                if (isNeedSynonyms != null) {
                    formData["isNeedSynonyms"] = isNeedSynonyms.toString()
                }
                // Only an explicit true adds the two advanced fields; false and null both send
                // neither.
                if (isNeedAdvanced == true) {
                    formData["correctVersion"] = "advanced"
                    formData["isNeedEssayReport"]="true"
                }
                postRequest(EN_IMAGE_URL, HashMap<String, String>(formData), listener)

            }
        }
        /**
         * 英文作文批改-文本
         * @param input 作文文本
         * @param listener 结果回调
         * @param grade 年级
         * @param title 作文题目
         * @param modelContent 范文参考内容
         * @param goodExpression 亮点词句
         * @param needTypo 是否需要 typo 检查
         * @param limitedWords 限定词汇
         * @param isNeedSynonyms 是否需要展示近义词
         * @param isNeedAdvanced 为 true 时使用高级版批改并返回作文报告
         */
        @Keep
        fun correctionEnglishText(input: String, listener: CorrectionListener, grade: String?,title: String?, modelContent: String?,goodExpression: String?,needTypo: Boolean?,limitedWords: String?,isNeedSynonyms: Boolean?,isNeedAdvanced: Boolean?){
            // Same field handling as correctionEnglishImage, posted to the text endpoint.
            val formData = buildSignedParams(input)
            if (formData != null) {
                if (grade != null) {
                    formData["grade"] = grade
                }
                if (title != null) {
                    formData["title"] = title
                }
                if (modelContent != null) {
                    formData["modelContent"] = modelContent
                }
                if (goodExpression != null) {
                    formData["goodExpression"] = goodExpression
                }
                if (needTypo != null) {
                    formData["needTypo"] = needTypo.toString()
                }
                if (limitedWords != null) {
                    formData["limitedWords"] = limitedWords
                }
                if (isNeedSynonyms != null) {
                    formData["isNeedSynonyms"] = isNeedSynonyms.toString()
                }
                if (isNeedAdvanced == true) {
                    formData["correctVersion"] = "advanced"
                    formData["isNeedEssayReport"]="true"
                }
                postRequest(EN_TEXT_URL, HashMap<String, String>(formData), listener)

            }
        }
        /**
         * 中文审题立意-文本
         * @param gradeName 年级，作为 grade 提交
         * @param requirement 写作要求
         * @param listener 结果回调
         */
        @Keep
        fun guideComposition(gradeName: String? ,requirement: String, listener: CorrectionListener){
            // The requirement text is what gets signed, and it is sent twice: as q and as
            // requirement.
            val formData = buildSignedParams(requirement)
            if (formData != null) {
                if (gradeName != null) {
                    formData["grade"] = gradeName
                }
                // Always set, overriding nothing, since buildSignedParams never adds this key.
                formData["requirement"] = requirement

                postRequest(CH_Guide_Text_URL, HashMap<String, String>(formData), listener)
            }
        }

        /**
         * 中文审题立意-图片
         * @param input 作文题目图片，同时作为 requirement 提交
         * @param listener 结果回调
         */
        @Keep
        fun guideChineseImage(input:String, listener: CorrectionListener){

            // The image input is signed and sent both as q and as requirement.
            val formData = buildSignedParams(input)
            if (formData != null) {
                formData["requirement"] = input
                postRequest(CH_Guide_Image_URL, HashMap<String, String>(formData), listener)
            }
        }

        /**
         * 初始化SDK
         * @param applicationContext　为Android应用上下文
         * @param appkey 有道应用的appKey
         * @param appSecret 有道应用的appSecret
         */
        @Keep
        fun init(applicationContext: Context, appkey: String, appSecret: String){
            // Calling init again replaces the values used by later requests; requests already
            // built keep their parameters.
            mAppKey = appkey
            mAppSecret = appSecret
            mContext = applicationContext
        }
    }

}
