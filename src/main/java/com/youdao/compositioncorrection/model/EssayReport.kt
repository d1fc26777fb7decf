/*
 * Holds one report's scores, counts, averages and advice strings in an immutable data class, whose
 * generated equality, hashing and copy cover all thirty-one constructor properties.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Java serialization of an instance throws NotSerializableException unless each nested object,
 * including every element of conjTypeInfos and highFreqErrors, is itself Serializable; the
 * List<Any?> types leave this unchecked at compile time.
 */
data class EssayReport(
        val allFeatureScore: AllFeatureScore,
        val articleFormCode: Int,
        val avgSentLen: Double,
        val avgSentLenAdvice: String,
        val avgWordLen: Double,
        val avgWordLenAdvice: String,
        val charNum: Int,
        val conjAdvice: ConjAdvice,
        val conjTypeInfos: List<Any?>,
        val conjWordNum: Int,
        val essayAdvice: String,
        val fullScore: Double,
        val grammarErrorAdvice: GrammarErrorAdvice,
        val grammarErrorNum: Int,
        val grammarErrorSentRatio: Double,
        val highFreqErrors: List<Any?>,
        val lexicalDistribution: LexicalDistribution,
        val majorScore: MajorScore,
        val notTrueGrammarErrorNum: Int,
        val paraNum: Int,
        val rawLength: Int,
        val scoreBorders: ScoreBorders,
        val sentComplexInfo: SentComplexInfo,
        val sentNum: Int,
        val stLevel: String,
        val stLevelCode: Int,
        val stdSentLen: Double,
        val stdSentLenAdvice: String,
        val totalScore: Double,
        val type: Int,
        val wordNum: Int
): Serializable
