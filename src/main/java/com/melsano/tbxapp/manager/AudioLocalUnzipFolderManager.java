/*
 * Cleans up a book's audio files. It deletes the book's downloaded zip, collects each entry in the
 * audio folder whose name contains the book name, and parses a version from each. It then deletes
 * every entry except the highest version. Entries are named like .5_mode7_grade4BU: a dot, the
 * version, an underscore, then the book name. Any exception stops the cleanup and is only logged.
 */
package com.melsano.tbxapp.manager;

import com.melsano.tbxapp.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * audio
 * 音频解压后的课本文件夹管理，去除低版本的课本文件夹 保持最大
 */
public class AudioLocalUnzipFolderManager {

    /**
     * 删除低版本的 audio课本解压包
     *
     * @param currentAudioUnzipBookName 当前请求课本  mode7_grade4BU 不带版本号
     */
    public static void deleteLowVersionAudioUnzipFolder(String currentAudioUnzipBookName) {
        try {
            // 删除audio下面课本zip包
            File bookZip = new File(DirectoryManager.PATH_AUDIO.concat(".").concat(currentAudioUnzipBookName).concat(".zip"));
            // For book mode7_grade4BU, this deletes the audio folder path followed by
            // .mode7_grade4BU.zip.
            DirectoryManager.deleteDir(bookZip);

            // 所有课本解压包
            List<String> audioAllUnzipFolderList = DirectoryManager.getFilesAllName(DirectoryManager.PATH_AUDIO);
            // 存放当前书籍解压包的集合
            List<String> currentAudioUnzipFolderList = new ArrayList<>();
            for (int i = 0; i < audioAllUnzipFolderList.size(); i++) {
                // Uses contains, so any entry that includes the book name as a substring is also
                // gathered.
                if (audioAllUnzipFolderList.get(i).contains(currentAudioUnzipBookName)) {
                    currentAudioUnzipFolderList.add(audioAllUnzipFolderList.get(i));
                }
            }

            if (currentAudioUnzipFolderList.size() > 1) {   // 大于1就说明有重复
                // 解压包数字版本号集合
                List<Integer> unzipBookVersionCodeList = new ArrayList<>();
                // The version is the digits between the leading dot and the first underscore:
                // .5_mode7_grade4BU gives substring(1, 2) = "5". An entry without that form throws
                // and ends the cleanup.
                for (int i = 0; i < currentAudioUnzipFolderList.size(); i++) {
                    // 获取".5_mode7_grade4BU"中第一个"_"的下角标
                    int lastIndexOf = currentAudioUnzipFolderList.get(i).indexOf("_");
                    // 获取"5"
                    int versionCode = Integer.parseInt(currentAudioUnzipFolderList.get(i).substring(1, lastIndexOf));
                    unzipBookVersionCodeList.add(versionCode);
                }
                // 最高版本
                Integer maxVersionCode = getMax(unzipBookVersionCodeList);
                // 最高解压包名字  .5_mode7_grade4BU
                String currentAudioUnzipNewFolderName = ".".concat(maxVersionCode + "").concat("_").concat(currentAudioUnzipBookName);

                // 从集合中移除最高版本
                for (int i = 0; i < currentAudioUnzipFolderList.size(); i++) {
                    // Matches the rebuilt name of the newest folder. For versions 3 and 5 that is
                    // .5_mode7_grade4BU, which is taken off the list so it is kept.
                    if (currentAudioUnzipFolderList.get(i).equals(currentAudioUnzipNewFolderName)) {
                        currentAudioUnzipFolderList.remove(i);
                    }
                }

                // 删除低版本 本地课本  保持最大
                if (currentAudioUnzipFolderList.size() > 0) {
                    for (int i = 0; i < currentAudioUnzipFolderList.size(); i++) {
                        // Each entry still in the list is a lower version and is deleted as a
                        // directory under the audio path.
                        String path = DirectoryManager.PATH_AUDIO.concat(currentAudioUnzipFolderList.get(i));
                        File localUnzipBook = new File(path);
                        DirectoryManager.deleteDir(localUnzipBook);
                    }
                } else {
                    LogUtil.d("LogUtil", "currentAudioUnzipFolderList.size():0没有需要移除的课本");
                }
            } else {
                LogUtil.d("LogUtil", "只有一本书不用删除");
            }
        } catch (Exception e) {
            LogUtil.e("LogUtil", e.getMessage(), e);
        }
    }

    /**
     * 获取集合最大数字
     */
    public static Integer getMax(List<Integer> list) {
        // Throws on an empty list; the caller only reaches this with at least two entries.
        Integer max = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i) > max) {
                max = list.get(i);
            }
        }
        return max;
    }
}
