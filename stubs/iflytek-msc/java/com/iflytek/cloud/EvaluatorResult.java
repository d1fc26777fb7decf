// Stand-in for iFlytek MSC (com.iflytek.cloud) EvaluatorResult: the evaluation result text.
package com.iflytek.cloud;

public class EvaluatorResult {

    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
