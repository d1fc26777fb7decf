package com.melsano.tbxapp.activity.book_read_video.utils.entity;

/**
 * One syllable of a Word: its time span, text and symbol, and the read/skip flag.
 */
public class Syll {
    public int beg_pos;
    public int end_pos;
    public String content;
    public String symbol;
    public int dp_message;
    public int time_len;
}
