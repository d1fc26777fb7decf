/*
 * Holds one sentence's original and corrected text, its errors, start offset, and paragraph and
 * sentence ids.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class CorrectedContent(
    val corSent: String,
    val errorInfos: List<ErrorInfo>,
    val orgSent: String,
    val orgSentStart: Int,
    val paraId: Int,
    val sentId: Int
) : Serializable
