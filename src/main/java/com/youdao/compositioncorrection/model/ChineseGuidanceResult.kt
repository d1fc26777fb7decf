package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * 中文引导式提示
 */
data class ChineseGuidanceResult(
    val failedTypes: List<Any>,
    val guidance: Guidance
) : Serializable
