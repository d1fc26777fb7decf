/*
 * Immutable grammar-feedback record; it is Serializable, so every element put into errors must
 * also be serializable.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class GrammarErrorAdvice(
    val advice: String,
    val errors: List<Any>,
    val evaluation: String,
    val highFreqErrors: List<String>
):Serializable
