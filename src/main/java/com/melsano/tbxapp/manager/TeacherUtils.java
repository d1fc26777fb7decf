/*
 * Keeps twelve fixed teacher display names, filled once in the constructor, and returns one of
 * them picked at random on each call.
 */
package com.melsano.tbxapp.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 虚拟老师工具类
 */
public class TeacherUtils {

    private List<String> listTeacher = new ArrayList<>();

    public TeacherUtils() {
        listTeacher.add("赵老师");
        listTeacher.add("钱老师");
        listTeacher.add("孙老师");
        listTeacher.add("李老师");
        listTeacher.add("周老师");
        listTeacher.add("吴老师");
        listTeacher.add("甄老师");
        listTeacher.add("王老师");
        listTeacher.add("秦老师");
        listTeacher.add("徐老师");
        listTeacher.add("刘老师");
        listTeacher.add("许老师");
    }

    /** 获取随机老师 */
    public String getTeacherName(){
        // The bounds 0 and 11 cover exactly the twelve names added above, so adding or removing a
        // name means changing 11 as well.
        return listTeacher.get(getRandom1(0,11));
    }

    /** 获得指定范围内的随机数，随机数范围[min,max] */
    private int getRandom1(int min, int max){
        Random random = new Random();
        // nextInt(n) already returns a value in [0, n), so the modulo leaves it unchanged; for min
        // 0 and max 11 this yields 0 to 11 inclusive.
        return random.nextInt(max-min+1)%(max-min+1) + min;
    }

}
