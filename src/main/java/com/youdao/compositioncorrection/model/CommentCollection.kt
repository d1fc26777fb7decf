/*
 * Bundles an AspectComment with the overall comment, rating, style, expected title and
 * title-conflict flag.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class CommentCollection(
    val aspectComment: AspectComment,
    val comment: String, // 总述评语
    val expectTitle: String,
    val rating: String, // 等级
    val style: String,
    val titleConflict: Boolean
) : Serializable
