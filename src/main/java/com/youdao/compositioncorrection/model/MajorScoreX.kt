/*
 * Holds integer, decimal and advice-string fields as an immutable value; Serializable lets it pass
 * through Java object serialization.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class MajorScoreX(
    val emphasis: Int,
    val grammarAdvice: String,
    val grammarScore: Double,
    val structureAdvice: String,
    val structureScore: Double,
    val topicScore: Double,
    val wordAdvice: String,
    val wordScore: Double
) : Serializable
