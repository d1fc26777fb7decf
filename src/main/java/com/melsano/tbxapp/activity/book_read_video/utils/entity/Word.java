/*
 * Plain data holder for one scored word inside a Sentence, carrying timing, position, score, an
 * error code and its Syll list, with no behaviour.
 */
package com.melsano.tbxapp.activity.book_read_video.utils.entity;

import java.util.ArrayList;

public class Word {
    /* 对应句子结构中的words结构体， */
    // 单词开始的时间点
    public int beg_pos;
    // 单词结束的时间点
    public int end_pos;
    // 单词的文本内容
    public String content;
    // 单词在句子中的索引序号
    public int index;
    // 单词在整篇文章中的索引
    public int global_index;
    // 单词在音频文件中的时间总长度
    public int time_len;
    // 单词的总分
    public float total_score;
    // 错误信息
    public int dp_message;
    public String symbol;

    // 单词的音节信息
    public ArrayList<Syll> sylls;
}
