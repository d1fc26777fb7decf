/*
 * Holds the text to correct and the listener for a TaskExecutor task. The constructor only stores
 * both.
 */
package com.youdao.compositioncorrection;

import request.TaskExecutor;

public final class CorrectionRequest extends TaskExecutor {
    public final String content;
    public final CorrectListener listener;

    public CorrectionRequest(String content, CorrectListener listener) {
        this.listener = listener;
        this.content = content;
    }
}
