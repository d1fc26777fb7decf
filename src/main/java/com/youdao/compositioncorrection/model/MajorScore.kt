/*
 * Immutable serializable score record: Double grammar, structure, topic and word scores, an Int
 * emphasis, and advice text for three areas.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class MajorScore(
    val emphasis: Int,
    val grammarAdvice: String,
    val grammarScore: Double,
    val structureAdvice: String,
    val structureScore: Double,
    val topicScore: Double,
    val wordAdvice: String,
    val wordScore: Double
):Serializable
