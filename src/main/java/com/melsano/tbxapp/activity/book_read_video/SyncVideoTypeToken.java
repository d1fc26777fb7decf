/*
 * Gson type token for a response wrapper (BRes) around a list of ReadSyncVideoModel, used for
 * synced-video replies.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

class SyncVideoTypeToken extends TypeToken<BRes<List<ReadSyncVideoModel>>> {
}
