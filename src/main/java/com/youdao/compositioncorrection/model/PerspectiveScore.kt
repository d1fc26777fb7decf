/*
 * Holds six integer ratings as an immutable, Java-serializable value with generated equals,
 * hashCode and copy.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class PerspectiveScore(
    val essayFluence: Int,
    val goodSent: Int,
    val satisfyRequirement: Int,
    val sentimentSincerity: Int,
    val structureStrict: Int,
    val themeExplicit: Int
) : Serializable
