// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) GSYVideoType: the picture
// scaling mode of the players (0 = default, fit in the view).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
