/*
 * Holds a list of grades and a list of practice types for the question-bank picker, each entry
 * with its own select flag. getPractises is not a plain getter: it prunes the stored list in place
 * so that only entries named "同步练习" remain, then returns that same list. Because the removal
 * changes the field itself, every later call, and any other holder of the same list reference,
 * sees the filtered list.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import java.util.List;

public class BQGradeBean {
    /**
     * grades []
     * grade_id : 28809
     * grade_name : 仿真模拟卷
     * is_bookrack : 0
     * practises []
     * practise_id : 546
     * practise_name : 同步练习
     */
    private List<Grades> grades; //年级列表
    private List<Practises> practises; //考试练习/同步练习列表

    public List<Grades> getGrades() {
        return grades;
    }

    /**
     * Walks by index and removes each entry whose name is not exactly "同步练习"; after a removal i
     * steps back so the element shifted into slot i is checked too. Example: names [A, 同步练习, B].
     * At i=0 A is removed and i drops to -1, then rises to 0, where 同步练习 is kept; at i=1 B is
     * removed, leaving one entry. The literal sits on the left of equals, so a null name is
     * removed rather than throwing.
     */
    public List<Practises> getPractises() {
        /*筛选练习列表，最终只返回同步练习*/
        if(practises!=null){
            for(int i=0;i<practises.size();i++){
                if(!"同步练习".equals(practises.get(i).getPractise_name())){
                    practises.remove(i);
                    i--;
                }
            }
            return practises;
        }
        // A null list stays null, and callers must handle that.
        return null;
    }

    public void setGrades(List<Grades> grades) {
        this.grades = grades;
    }

    public void setPractises(List<Practises> practises) {
        this.practises = practises;
    }

    /**
     * One grade entry; is_bookrack and is_buy are kept as the "1"/"0" strings the field comments
     * describe and are not parsed.
     */
    public static class Grades {
        private String bookrack_id; //书架ID
        private String grade_id; //年级ID
        private String grade_name;// 年级名称
        private String is_bookrack;//（试卷用）1=引用,0=全新
        private String is_buy;//（试卷用）1=已购 0=未买
        private boolean select;//判断是否是被选中的分类
        public String getBookrack_id() {
            return bookrack_id;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getIs_bookrack() {
            return is_bookrack;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public boolean isSelect() {
            return select;
        }

        public void setBookrack_id(String bookrack_id) {
            this.bookrack_id = bookrack_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public void setIs_bookrack(String is_bookrack) {
            this.is_bookrack = is_bookrack;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One practice type; only those named "同步练习" survive getPractises.
     */
    public static class Practises {
        private String practise_id; //类型ID
        private String practise_name;//类型名称
        private boolean select;//判断是否是被选中的分类

        public String getPractise_id() {
            return practise_id;
        }

        public String getPractise_name() {
            return practise_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setPractise_id(String practise_id) {
            this.practise_id = practise_id;
        }

        public void setPractise_name(String practise_name) {
            this.practise_name = practise_name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
