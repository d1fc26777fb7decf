package com.youdao.compositioncorrection;

import callback.CorrectionListener;
import task.TaskExecutor;

/**
 * Pairs the text to correct with the listener that receives its result.
 */
public final class CorrectionRequest extends TaskExecutor {
    public final String content;
    public final CorrectionListener listener;

    public CorrectionRequest(String content, CorrectionListener listener) {
        this.listener = listener;
        this.content = content;
    }
}
