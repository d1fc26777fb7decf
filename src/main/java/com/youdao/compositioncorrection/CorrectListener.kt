/*
 * Callbacks that deliver either a serializable result or an error, each tagged with its request
 * id.
 */
package com.youdao.compositioncorrection

import java.io.Serializable

interface CorrectListener {
    fun onResult(result: Serializable?, requestId: String?)
    fun onError(errorCode: Int?, msg: String?, requestId: String?)
}
