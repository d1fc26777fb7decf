package com.melsano.tbxapp.manager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The search screen's keywords: allKeywords feeds the hot-search tags and the suggestions,
 * matchedKeywords holds the suggestions for what is being typed.
 */
public final class SearchDataManager {

    public final ArrayList<String> allKeywords = new ArrayList<>(Arrays.asList(
            "英语", "语文", "数学", "三年级", "四年级", "五年级", "六年级", "点读", "绘本", "作文",
            "古诗", "成语", "单词", "听写", "口算", "课文朗读", "同步练习", "答案", "拼音", "阅读"));

    public final ArrayList<String> matchedKeywords = new ArrayList<>();
}
