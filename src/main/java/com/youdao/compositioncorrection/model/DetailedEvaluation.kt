/*
 * Holds two untyped evaluation lists as one immutable, Java-serializable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class DetailedEvaluation(
    val phraseEvaluation: List<Any>,
    val sentenceEvaluation: List<Any>
) : Serializable
