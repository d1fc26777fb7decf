/*
 * Holds one essay result as an immutable value with generated equality, copy and toString; because
 * it implements Serializable, writing it succeeds only when the nested score, feedback and report
 * objects are serializable too, as EssayFeedback is.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class EnglishResult(
    val allFeatureScore: AllFeatureScore,
    val articleFormCode: Int,
    val conjWordNum: Int,
    val essayAdvice: String,
    val essayFeedback: EssayFeedback,
    val essayLangName: String,
    val essayReport: EssayReport,
    val fullScore: Double,
    val majorScore: MajorScoreX,
    val paraNum: Int,
    val piGaiReqTextType: Int,
    val rawEssay: String,
    val sentNum: Int,
    val stLevel: String,
    val stLevelCode: Int,
    val title: String,
    val totalEvaluation: String,
    val totalScore: Double,
    val uniqueKey: String,
    val wordNum: Int,
    val writeModel: Int,
    val writeType: Int
) : Serializable
