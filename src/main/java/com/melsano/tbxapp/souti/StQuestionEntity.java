/*
 * Plain holder for one found question. It has five text fields, each with a bare getter and setter
 * and no checks, so any field stays null until it is set. StSearchQuestionResult keeps a list of
 * these.
 */
package com.melsano.tbxapp.souti;

/**
 * One question found by the photo search: its text, answer, analysis and knowledge points.
 */
public class StQuestionEntity {
    /**
     * Identifier kept as text; nothing here checks it or keeps it unique.
     */
    private String id;
    private String content;
    private String answer;
    private String analysis;
    /**
     * Knowledge points are kept as one string, not a list.
     */
    private String knowledge;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }
}
