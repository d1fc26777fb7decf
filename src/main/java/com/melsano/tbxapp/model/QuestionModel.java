/*
 * Holds one ask and answer pair of strings.
 */
package com.melsano.tbxapp.model;

public class QuestionModel {
    private String ask;
    private String answer;

    public QuestionModel(String ask, String answer) {
        this.ask = ask;
        this.answer = answer;
    }

    /**
     * The no-argument constructor leaves both fields null, while the two-argument one sets both at
     * once.
     */
    public QuestionModel() {
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
