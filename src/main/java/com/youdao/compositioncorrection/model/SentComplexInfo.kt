/*
 * Holds simple and complex sentence counts, their percentages and an advice string, all
 * serializable.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class SentComplexInfo(
    val complexSentNum: Int,
    val complexSentPercent: Double,
    val sentenceStructureAdvice: String,
    val simpleSentNum: Int,
    val simpleSentPercent: Double
) : Serializable
