/*
 * Holds one question as ten strings: number, stem, options, answer, analysis, attachment, category
 * id and name, practice type and result. It is Parcelable, and its only constructor takes a
 * Parcel. That constructor and writeToParcel handle the ten fields in one fixed order. Adding,
 * removing or reordering a field in one without the other moves every later value into the wrong
 * field.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionsItemBean implements Parcelable {
    /**
     * "question_no": "1",
     ID
     * "subject": "分子与细胞第11题"，
     题干
     * "options": "xxx"，
     选项
     * "answer":""，
     答案
     * "analysis":""，
     解析
     * "attachment":""，
     习题附件
     * "category_id": "5679"，
     目录id
     * "category_name": "分子与细胞"
     目录名称
     * "practise_id": "1=考试，2=练习",
     练习类型
     * "result":0	正确：0，错误：1，未做状态：-1
     */
    private String question_no;
    private String subject;
    private String options;
    private String answer;
    private String analysis;
    private String attachment;
    private String category_id;
    private String category_name;
    /**
     * Text value; the class comment gives "1" for exam and "2" for practice, and nothing here
     * checks it.
     */
    private String practise_id;
    /**
     * Text value; per the comments "0" means right, "1" wrong and "-1" not done, and other values
     * pass through unchecked.
     */
    private String result;

    /**
     * Reads fields in exactly the order writeToParcel writes them, from question_no down to
     * result.
     */
    public QuestionsItemBean(Parcel in) {
        question_no = in.readString();
        subject = in.readString();
        options = in.readString();
        answer = in.readString();
        analysis = in.readString();
        attachment = in.readString();
        category_id = in.readString();
        category_name = in.readString();
        practise_id = in.readString();
        result = in.readString();
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getOptions() {
        return options;
    }

    public String getPractise_id() {
        return practise_id;
    }

    public String getQuestion_no() {
        return question_no;
    }

    /**
     * @return 正确："0"，错误："1"，未做状态："-1"
     */
    public String getResult() {
        return result;
    }

    public String getSubject() {
        return subject;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setPractise_id(String practise_id) {
        this.practise_id = practise_id;
    }

    public void setQuestion_no(String question_no) {
        this.question_no = question_no;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * The framework uses this to rebuild questions, and arrays of them, from a parcel through the
     * Parcel constructor.
     */
    public static final Creator<QuestionsItemBean> CREATOR = new Creator<QuestionsItemBean>() {
        @Override
        public QuestionsItemBean createFromParcel(Parcel in) {
            return new QuestionsItemBean(in);
        }

        @Override
        public QuestionsItemBean[] newArray(int size) {
            return new QuestionsItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must mirror the Parcel constructor: question_no first, result last.
        parcel.writeString(question_no);
        parcel.writeString(subject);
        parcel.writeString(options);
        parcel.writeString(answer);
        parcel.writeString(analysis);
        parcel.writeString(attachment);
        parcel.writeString(category_id);
        parcel.writeString(category_name);
        parcel.writeString(practise_id);
        parcel.writeString(result);
    }
}
