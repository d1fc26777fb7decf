package com.melsano.tbxapp.activity.manager_shua_ti;

import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;

/**
 * What ChapterExpandableAdapter calls when a chapter (group, child or grandchild row) is picked.
 */
public interface ChapterSelectHandler {
    void select(ZjBean bean);
}
