/*
 * The subclass form lets Gson see BRes<ReadDownLoadUrlModel> at runtime, so data parses into that
 * model.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadDownLoadUrlModel;
import com.melsano.tbxapp.bean.BRes;

// 下载视频链接,的响应数据类型
class ReadDownloadUrlToken extends TypeToken<BRes<ReadDownLoadUrlModel>> {
    public ReadDownloadUrlToken() { }
}
