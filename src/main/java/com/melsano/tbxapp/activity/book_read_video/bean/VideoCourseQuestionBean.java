/*
 * Holds one question tied to a video course: type, subject, answer and analysis as strings, plus a
 * list of option strings.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import java.util.List;

public class VideoCourseQuestionBean {
    /**
     * type is a free string; nothing here limits its values or checks that answer matches an entry
     * of option.
     */
    private String type;
    private String analysis;
    private String answer;
    private String subject;
    /**
     * option holds the whole choice list, returned as the stored object and null when absent.
     */
    private List<String> option;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }
}
