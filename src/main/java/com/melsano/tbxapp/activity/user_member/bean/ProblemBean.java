/*
 * Holds one question and its answer as two mutable strings. The constructor sets both, and the
 * getters and setters read or change them one at a time.
 */
package com.melsano.tbxapp.activity.user_member.bean;

public class ProblemBean {

    public ProblemBean(String question,String answer){
        this.question =question;
        this.answer = answer;
    }

    private String question;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
