package com.melsano.tbxapp.ali_vodplayerview.ali_widget;

/**
 * <pre>
 *     desc   : 切换系屏幕小屏、全屏
 * <pre>
 */
public enum AliyunScreenMode {
    /**
     * Small and Full are the only two states the player screen switches between.
     */
    Small,
    Full
}
