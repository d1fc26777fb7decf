/*
 * Holds one original chunk, its corrected text, its error type and its start offset.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class ErrorInfo(
    val corChunk: String,
    val errorType: String,
    val orgChunk: String,
    val orgChunkStart: Int
) : Serializable
