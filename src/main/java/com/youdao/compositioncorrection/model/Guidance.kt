/*
 * Immutable record of four guidance texts, serializable as a single value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class Guidance(
    val analysis: String,
    val corePoint: String,
    val material: String,
    val paraAlloc: String
):Serializable
