/*
 * Turns a word into a shuffled list of its distinct non-space characters, one string per
 * character, followed by a single space entry.
 */
package com.melsano.tbxapp.activity.book_words.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WordShuffler {
    // 方法：对字符串中的不重复字符进行乱序排列
    public static ArrayList shuffleUniqueChars(String word){
        // Null or empty input returns null, while a string made only of spaces returns a list
        // holding just " ".
        if (TextUtils.isEmpty(word)) return null;

        // 去除字符串中的空格
        word = word.replace(" ", "");

        // list存储字符串中的所有字符
        ArrayList<String> strings = new ArrayList<>();

        // for循环遍历字符串中的所有字符
        for(int i = 0; i < word.length(); i++){
            strings.add(String.valueOf(word.charAt(i)));
        }

        // 去除重复的字符
        Set<String> uniqueChars = new HashSet<>(strings);

        // 创建列表，并保存元素的数量，乱序排列时用来判断是否所有元素已经处理完毕
        ArrayList<String> uniqueCharList = new ArrayList<>(uniqueChars);
        int length = uniqueCharList.size();

        // 创建map，用于判断当前随机索引是否已经出现过，防止重复添加
        HashMap<Integer, String> map = new HashMap<>();

        // 创建一个列表，存储乱序排列后的字符
        ArrayList<String> resultList = new ArrayList<>();

        // 直到所有字符都已加入
        while (map.size() < length) {
            // 以字符的数量为基础限定随机数的范围
            int randomIndex = (int) (Math.random() * uniqueCharList.size());
            // Random indexes are drawn repeatedly and only unseen ones are kept, so each distinct
            // character is added exactly once. For example, "a b a" becomes "aba", with distinct
            // {a, b}, giving a result such as [b, a, " "].
            if (!map.containsKey(randomIndex)) {
                map.put(randomIndex, "");
                resultList.add(uniqueCharList.get(randomIndex));
            }
        }

        // 末尾追加一个空格
        resultList.add(" ");

        return resultList;
    }
}
