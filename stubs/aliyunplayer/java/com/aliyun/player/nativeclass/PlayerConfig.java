// Stand-in for Aliyun Player (com.aliyun.sdk.android:AliyunPlayer) PlayerConfig: the player
// settings the app changes (live delay, SEI messages).
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Largest allowed live delay, in milliseconds. */
    public int mMaxDelayTime = 5000;
    /** Whether SEI messages in the stream are reported. */
    public boolean mEnableSEI;
}
