/*
 * Wraps one MediaRecorder that records the microphone to current_read_aloud.amr in the app's
 * external Music directory. The constructor configures it; startRecord prepares and starts it;
 * endRecord or onDestroy stop and release it and clear the field. initMediaRecorder runs only from
 * the constructor, so after a release this instance cannot record again.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;

import com.melsano.tbxapp.utils.LogUtil;

import java.io.File;
import java.io.IOException;

public class MediaRecorderManager {
    private MediaRecorder recorder;
    private Context context;
    private String apkRootPath;

    public MediaRecorderManager(Context context) {
        this.context = context;
        apkRootPath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath();
        initMediaRecorder();
    }

    private void initMediaRecorder() {
        File file = new File(apkRootPath, "current_read_aloud.amr");
        if(!file.exists()){
            try {
                file.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        recorder=new MediaRecorder();
        // MediaRecorder requires source, then output format, then encoder, in this order. The file
        // holds AMR-WB audio in an MPEG-4 container, whatever the extension says.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
        recorder.setOutputFile(file.getAbsolutePath());
    }

    /**
     * Same path that initMediaRecorder passes as the output file.
     */
    public String getSoundRecordingPath() {
        return apkRootPath.concat("/current_read_aloud.amr");
    }

    public void startRecord() {
        try{
            recorder.prepare();
            recorder.start();
        }catch (IOException e){
            e.printStackTrace();
            LogUtil.e("LogUtil", e.getMessage(), "");
        }
    }

    public void endRecord() {
        if(recorder!=null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * stop throws IllegalStateException if recording never started; catching it lets release still
     * run.
     */
    public void onDestroy() {
        if(recorder!=null) {
            try {
                recorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

}
