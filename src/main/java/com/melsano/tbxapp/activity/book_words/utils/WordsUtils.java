/*
 * Shuffles the distinct characters of a word string for letter picking. wordsToCharList strips the
 * spaces, splits the rest into one-character strings, drops duplicates through a HashSet and hands
 * the result to createRandomList. createRandomList draws every index once in random order and
 * appends a single space entry.
 */
package com.melsano.tbxapp.activity.book_words.utils;

import android.text.TextUtils;

import com.melsano.tbxapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WordsUtils {

    /**
     * Lowercase letters a to z, in alphabet order.
     */
    private static String[] zhiMu = new String[]{
            "a",
            "b",
            "c",
            "d",
            "e",
            "f",
            "g",
            "h",
            "i",
            "j",
            "k",
            "l",
            "m",
            "n",
            "o",
            "p",
            "q",
            "r",
            "s",
            "t",
            "u",
            "v",
            "w",
            "x",
            "y",
            "z",
    };

    public static List<String> wordsToCharList(String words) {
        // Null or empty input returns null. Input made only of spaces passes this check and ends
        // up as a list holding just the appended space.
        if (TextUtils.isEmpty(words)) return null;
        String letters = words.replace(" ", "");
        LogUtil.d("LogUtil", letters);
        List<String> t = new ArrayList<>();
        for (int i = 0; i < letters.length(); i++) {
            t.add(String.valueOf(letters.charAt(i)));
        }

        HashSet h = new HashSet(t);   //数据集合去重
        List l = new ArrayList(h);//集合转换为列表
        // Asking for as many picks as there are elements turns the result into a random
        // permutation. For example, "abca" yields three letters such as [c, a, b] followed by " ".
        return createRandomList(l, l.size());
    }

    /**
     * 从列表中随机取出不重复的元素，末尾追加一个空格
     *
     * @param list   源列表
     * @param random 取出的元素个数
     */
    private static List<String> createRandomList(List<String> list, int random) {
        Map<Integer, String> takenIndexes = new HashMap<>();
        List<String> picked = new ArrayList<>();
        // random must not exceed list.size(). The loop runs until that many distinct indexes have
        // been drawn, so a larger count never ends.
        while (takenIndexes.size() < random) {
            int r = (int) (Math.random() * list.size());
            if (takenIndexes.containsKey(r)) {
                continue;
            } else {
                takenIndexes.put(r, "");
                picked.add(list.get(r));
                continue;
            }
        }
        picked.add(" ");
        return picked;
    }

    /**
     * 生成随机整数列表
     *
     * @param num 生成随机数个数
     */
    private List<Integer> getRandom(int n, int m, int num) {
        List<Integer> list = new ArrayList();
        Random rand = new Random();
        for (int i = 0; i < num; i++) {
            int abc = rand.nextInt(m);
            // Maps nextInt(m) into n..m. For example, with n=2 and m=5, values 0..4 taken mod 4
            // plus 2 give 2..5. m must be positive and differ from n-1.
            int ccc = abc % (m - n + 1) + n;
            list.add(ccc);
        }
        LogUtil.d("LogUtil", LogUtil.json(list));
        return list;
    }
}
