/*
 * Wraps an untyped feedback list; serializing it needs every element serializable.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class EssayFeedback(
    val sentsFeedback: List<Any>
) : Serializable
