package com.melsano.tbxapp.listener;

/**
 * 刷新StudyFrag
 */
public class StudyFragRefreshReadEvent {
}
