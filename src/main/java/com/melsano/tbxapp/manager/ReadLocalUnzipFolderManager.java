/*
 * Deletes a book's downloaded zip from PATH_READ, then every extracted folder of that book except
 * the one with the highest version. Folder names have the form "." + version + "_" + bookName. Any
 * exception is logged and swallowed, so callers get no result.
 */
package com.melsano.tbxapp.manager;

import com.melsano.tbxapp.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ReadLocalUnzipFolderManager {

    public static void removeReadUnzipFolder(String currentBookName) {
        try {
            // The zip is named "." + bookName + ".zip"; if it is missing, deleteDir only logs.
            String currentBookZipPath = DirectoryManager.PATH_READ.concat(".").concat(currentBookName).concat(".zip");
            DirectoryManager.deleteDir(new File(currentBookZipPath));
            List<String> allReadUnzipFolderList = DirectoryManager.getFilesAllName(DirectoryManager.PATH_READ);
            List<String> currentBookUnzipFolderList = new ArrayList<>();
            for (int i = 0; i < allReadUnzipFolderList.size(); i++) {
                // Only entries named exactly ".<version>_<currentBookName>" are collected.
                if (allReadUnzipFolderList.get(i).matches("\\.\\d+_" + Pattern.quote(currentBookName))) {
                    currentBookUnzipFolderList.add(allReadUnzipFolderList.get(i));
                }
            }

            // With zero or one matching folder there is nothing to delete.
            if (currentBookUnzipFolderList.size() > 1) {
                String bookNameUnzipFolder = "";
                List<Integer> versionList = new ArrayList<>();
                for (int i = 0; i < currentBookUnzipFolderList.size(); i++) {
                    int index = currentBookUnzipFolderList.get(i).indexOf("_");
                    // The version is the digits between the leading dot and the first underscore,
                    // so ".12_math" gives 12. A digit run too long for an int throws, and the
                    // catch below takes it.
                    int version = Integer.parseInt(currentBookUnzipFolderList.get(i).substring(1, index));
                    versionList.add(version);
                }
                int maxVersion = getMax(versionList);
                // For versions 3 and 12 of "math", this builds ".12_math", the folder to keep.
                bookNameUnzipFolder = ".".concat(String.valueOf(maxVersion)).concat("_").concat(currentBookName);

                // Dropping the kept name leaves only the older folders for the deletion loop.
                for (int i = 0; i < currentBookUnzipFolderList.size(); i++) {
                    if (currentBookUnzipFolderList.get(i).equals(bookNameUnzipFolder)) {
                        LogUtil.d("LogUtil","保留最新" + currentBookUnzipFolderList.get(i));
                        currentBookUnzipFolderList.remove(i);
                    }
                }

                if (currentBookUnzipFolderList.size() > 0) {
                    for (int i = 0; i < currentBookUnzipFolderList.size(); i++) {
                        String folderPath = DirectoryManager.PATH_READ.concat(currentBookUnzipFolderList.get(i));
                        LogUtil.d("LogUtil","删除低版本" + currentBookUnzipFolderList.get(i));
                        DirectoryManager.deleteDir(new File(folderPath));
                    }
                } else {
                    LogUtil.d("LogUtil","currentBookUnzipFolderList.size():" + 0 + "没有需要移除的课本");
                }

            } else {
                LogUtil.d("LogUtil","只有一本书不用删除");
            }

        }catch (Exception e) {
            LogUtil.e("LogUtil", e.getMessage(), e);
        }
    }

    /**
     * Returns the largest value. The list must be non-empty, since get(0) throws otherwise; here
     * it is only called with more than one entry.
     */
    public static Integer getMax(List<Integer> list) {
        Integer max = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i) > max)
                max = list.get(i);}

        return max;
    }

}
