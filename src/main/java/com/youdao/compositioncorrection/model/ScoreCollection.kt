/*
 * Pairs an integer score with a PerspectiveScore, which is also Serializable, so nesting
 * serializes.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class ScoreCollection(
    val perspectiveScore: PerspectiveScore,
    val score: Int
) : Serializable
