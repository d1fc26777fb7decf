/*
 * Subclassing TypeToken keeps BRes<AudioDownLoadUrlModel> at runtime, which Gson needs because
 * erasure drops generic arguments.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_audio.bean.AudioDownLoadUrlModel;
import com.melsano.tbxapp.bean.BRes;

// 下载listen音频,的响应数据类型
class AudioDownloadUrlToken extends TypeToken<BRes<AudioDownLoadUrlModel>> { 
    public AudioDownloadUrlToken() { }
}
