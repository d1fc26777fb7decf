package com.melsano.tbxapp.souti;

import java.util.List;

/**
 * Reply of the photo question search: the questions found, best match first.
 */
public class StSearchQuestionResult {
    private List<StQuestionEntity> questions;

    public List<StQuestionEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(List<StQuestionEntity> questions) {
        this.questions = questions;
    }
}
