package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * 词汇引导式提示模型类
 */
data class ConjAdvice(
    val fillers: List<Any>,
    val original: String,
    val placeholder: String
) : Serializable
