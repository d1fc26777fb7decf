/*
 * Immutable, Serializable value carrying four String comments, one per aspect.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class AspectComment(
    val contentInfo: String,
    val emotion: String,
    val langExpression: String,
    val structLogic: String
) : Serializable
