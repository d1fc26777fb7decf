/*
 * Holds twelve Double min and max bounds plus two string labels as an immutable, Java-serializable
 * value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Nothing in this class checks that each min value stays at or below its matching max.
 */
data class ScoreBorders(
    val maxAvgSentsLen: Double,
    val maxAvgWordsLen: Double,
    val maxCET4: Double,
    val maxCET6: Double,
    val maxJunior: Double,
    val maxPrimary: Double,
    val maxSenior: Double,
    val maxStdSentsLen: Double,
    val maxToeflAndIelts: Double,
    val minAvgSentsLen: Double,
    val minAvgWordsLen: Double,
    val minStdSentsLen: Double,
    val name: String,
    val stLevel: String
) : Serializable
