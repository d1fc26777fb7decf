package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * 中文作文批改类
 */
data class ChineseResult(
    val commentCollection: CommentCollection,
    val correctedContent: MutableList<Any>,
    val detailedEvaluation: DetailedEvaluation,
    val orgContent: String,
    val scoreCollection: ScoreCollection,
    val uniqueKey: String,
    val version: Int
) : Serializable
