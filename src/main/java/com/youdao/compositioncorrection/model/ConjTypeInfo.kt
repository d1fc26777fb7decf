/*
 * Serializable value that pairs a name with its count and percent.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class ConjTypeInfo(
    val count: Int,
    val name: String,
    val percent: Double
) : Serializable
