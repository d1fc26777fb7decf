/*
 * Immutable, Serializable value holding eleven Double feature scores, one per field.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Generated equals and hashCode compare every score.
 */
data class AllFeatureScore(
    val advanceVocab: Double,
    val conjunction: Double,
    val grammar: Double,
    val lexicalSubs: Double,
    val neuralScore: Double,
    val sentComplex: Double,
    val spelling: Double,
    val structure: Double,
    val topic: Double,
    val wordDiversity: Double,
    val wordNum: Double
) : Serializable
