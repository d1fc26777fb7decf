/*
 * Five named event kinds, with no fields or behaviour of their own.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

public enum WebStrokeEvent {
    CloseDialog,
    PlayVideo,
    PlayCompletedVoice,
    StartVoice,
    ReadyH5
}
