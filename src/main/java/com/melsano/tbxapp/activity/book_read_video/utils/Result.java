package com.melsano.tbxapp.activity.book_read_video.utils;

import com.melsano.tbxapp.activity.book_read_video.utils.entity.Sentence;

import java.util.ArrayList;

/**
 * 评测结果: language, category, rejection flag and the evaluated sentences of one recording.
 */
public class Result {
    public String language;
    public String category;
    public int sample_rate;
    public String encoding;
    public String content;
    public int time_len;
    public boolean is_rejected;
    public String except_info;
    public ArrayList<Sentence> sentences;
}
