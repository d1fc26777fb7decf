/*
 * Extends Result with an integer return code and a float total score, both printed by toString.
 */
package com.melsano.tbxapp.activity.book_read_video.utils;

/**
 * 最终返回结果集及总得分
 */

public class FinalResult extends Result {
    public int ret;
    public float total_score;

    @Override
    public String toString() {
        return "返回值：" + ret + "，总分：" + total_score;
    }
}
