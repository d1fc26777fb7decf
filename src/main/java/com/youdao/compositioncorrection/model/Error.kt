/*
 * Serializable record of a name with its count and percent, shaped like ConjTypeInfo.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class Error(
    val count: Int,
    val name: String,
    val percent: Double
) : Serializable
