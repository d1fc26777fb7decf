/*
 * Holds one evaluated sentence as plain public fields: its position range, score, duration, text
 * and the Word entries it contains.
 */
package com.melsano.tbxapp.activity.book_read_video.utils.entity;

import java.util.ArrayList;

public class Sentence {
    // 句子开始下标
    public int beg_pos;
    // 句子结束下标
    public int end_pos;
    // 单个句子中评测了多少个单词
    public int word_count;

    // 句子在整篇文章中的索引
    public int index;


    // 句子的总分
    public float total_score;
    // 时间长度
    public int time_len;

    // 句子的文本内容
    public String content;

    // 句子中的单词信息
    public ArrayList<Word> words;

}
