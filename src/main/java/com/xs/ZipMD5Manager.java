/*
 * Extracts a zip asset into a directory and skips re-extraction when a stored record shows the
 * same zip hash and matching per-file hashes. The record is kept in SharedPreferences under
 * SP_SSOUND_SDK as one JSON object that maps file names to upper-case MD5 strings, plus
 * isSaveSuccess and zipMD5 entries. unzipResourceFile hashes the asset and reads the record. It
 * then returns the existing directory, or wipes it and extracts again, or extracts for the first
 * time. unzipFile checks free space, extracts, and only then rewrites the record. Failures reach
 * the caller only through the listener or callback supplied.
 */
package com.xs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.constraint.OffLineSourceEnum;
import com.constraint.ZipMD5Entity;
import com.xs.utils.AiUtil;
import com.xs.utils.LogUtil;
import com.xs.utils.MD5Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ZipMD5Manager {
    private static final String TAG = "ZipMD5Manager";
    private static final int BUFFER_SIZE = 8192;
    private Context mContext;
    private ZipMD5Entity mResourceEntity;
    private String zipMD5;
    private String mAssetsFileName;
    private OnUnzipError mOnUnzipError;
    private DecErrorCallback mDecErrorCallback;
    private OffLineSourceEnum mOffLineEnum;

    /**
     * @return the unzip file in external files dir
     */

    public File unzipResourceFile(String assetsFileName, OffLineSourceEnum enums, DecErrorCallback decErrorCallback) {
        // A null path selects the default directory under external (or internal) files.
        return unzipResourceFile(assetsFileName, null, enums, decErrorCallback);
    }

    /**
     * @return the unzip file in your set folder
     */

    public File unzipResourceFile(String assetsFileName, String path, OffLineSourceEnum enums, DecErrorCallback decErrorCallback) {
        mOffLineEnum = enums;
        File dir;
        mAssetsFileName = assetsFileName;
        if (TextUtils.isEmpty(path)) {
            // The regex strips only the last extension, so "res.zip" gives folder "res" and
            // "a.b.zip" gives "a.b"; a name without a dot is used unchanged.
            dir = new File(externalFilesDir(mContext), assetsFileName.replaceAll("\\.[^.]*$", ""));
        } else {
            dir = new File(path);
        }
        ZipMD5Entity resourceEntity = getResourceEntity();
        // zipMD5 is kept in a field because checkMD5IsSame and saveResourceMD5 read it, so it must
        // be set before either runs.
        zipMD5 = MD5Utils.getMD5ByInputStream(mContext, mAssetsFileName);
        if (resourceEntity.isSaveSuccess) {
            if (checkMD5IsSame(dir, resourceEntity)) {
                LogUtil.w(TAG, "unzipResourceFile: success");
                return dir;
            }
            // The old tree is removed before extracting again, so files that are absent from the
            // new zip are not left behind.
            removeDirectory(dir);
            unzipFile(dir, assetsFileName, resourceEntity, decErrorCallback);
            LogUtil.w(TAG, "unzipResourceFile: success[2]");
        } else {
            unzipFile(dir, assetsFileName, resourceEntity, decErrorCallback);
            LogUtil.w(TAG, "unzipResourceFile: first success");
        }
        // dir is returned in every case, even when extraction was skipped for low space or threw;
        // those outcomes show up only through the callbacks.
        return dir;
    }

    public static final String SP_SSOUND_SDK = "ssound_sdk";
    public static final long SD_AVAILABLE_SIZE = 100L;
    private SharedPreferences mSharedPreferences;

    public ZipMD5Manager(Context context) {
        mContext = context;
        // The preference file name is the class's toString, "class com.xs.ZipMD5Manager".
        mSharedPreferences = mContext.getSharedPreferences(ZipMD5Manager.class.toString(), Context.MODE_PRIVATE);
    }

    /**
     * The check passes only when the zip hash matches, the number of listed files equals the
     * number of file keys in the record, and every listed file exists and matches its stored hash.
     * For example, with 3 files on disk and a record holding 2 names, it returns false at the
     * count check.
     */
    private boolean checkMD5IsSame(File dir, ZipMD5Entity md5Object) {
        LogUtil.d(TAG, "before zip md5: " + md5Object.zipMD5 + "     current zip md5: " + zipMD5);
        if (!TextUtils.equals(zipMD5, md5Object.zipMD5)) {
            LogUtil.w(TAG, "Offline resources'MD5 don't equal, checkResourceIsExist : false");
            return false;
        }
        ArrayList<String> arrayList = ZipMD5Entity.listResourceFiles(dir, mOffLineEnum);
        int totalCount = arrayList.size();
        int recordCount = 0;
        String json = mSharedPreferences.getString(SP_SSOUND_SDK, "");
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("isSaveSuccess")) {
                jsonObject.remove("isSaveSuccess");
            }
            if (jsonObject.has("zipMD5")) {
                jsonObject.remove("zipMD5");
            }
            String tempStr = jsonObject.toString();
            // The file count is the number of keys left once the two bookkeeping keys are
            // removed, e.g. {"a":"X","b":"Y"} gives 2; a record that fails to parse leaves the
            // count at 0.
            recordCount = jsonObject.length();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (totalCount != recordCount) {
            LogUtil.w(TAG, "Offline resources'num don't match, checkResourceIsExist : false");
            return false;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            File file = new File(arrayList.get(i));
            LogUtil.d(TAG, "file'name: " + file.getName());
            if (!file.exists()) {
                LogUtil.d(TAG, "checkResourceIsExist : false");
                return false;
            }
            try {
                // The record is read and parsed again for each file, and a file name absent from
                // it yields an empty string from optString.
                String md5OnSp = mSharedPreferences.getString(SP_SSOUND_SDK, "");
                try {
                    JSONObject jsonObject = new JSONObject(md5OnSp);
                    md5OnSp = jsonObject.optString(file.getName());
                } catch (JSONException e) {
                    md5OnSp = "";
                    e.printStackTrace();
                }
                if (!md5OnSp.equals(getMd5ByFileToUpperCase(file))) {
                    return false;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }
        LogUtil.d(TAG, "checkResourceIsExist : true");
        return true;
    }

    private void decErrorCallback(Exception e) {
        if (null != mDecErrorCallback) {
            mDecErrorCallback.decErrorCallback(e);
        }
    }

    /**
     * Falls back to internal storage when external storage is unavailable (null) or its directory
     * does not exist.
     */
    private static File externalFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null || !dir.exists()) {
            return context.getFilesDir();
        }
        return dir;
    }

    private static String getMd5ByFileToUpperCase(File file) throws FileNotFoundException {
        // Upper-casing puts freshly computed hashes in the same case as the stored ones before
        // they are compared.
        return MD5Utils.getFileMD5(file).toUpperCase();
    }

    @NonNull
    private ZipMD5Entity getResourceEntity() {
        String resourceMD5 = mSharedPreferences.getString(SP_SSOUND_SDK, "");
        return new ZipMD5Entity(resourceMD5);
    }

    /**
     * A non-directory argument returns without deleting anything. Subdirectories are emptied
     * depth-first, and each entry, then the directory itself, is renamed to its path plus the
     * current millisecond time before the delete is called on that new name.
     */
    private static void removeDirectory(File directory) {
        if (!directory.isDirectory()) {
            return;
        }
        File[] childs = directory.listFiles();
        if (childs == null) {
            return;
        }
        for (int i = 0; i < childs.length; i++) {
            File child = childs[i];
            if (child == null) {
                return;
            }
            if (child.isDirectory()) {
                removeDirectory(child);
            }
            File file = new File(child.getAbsolutePath() + System.currentTimeMillis());
            child.renameTo(file);
            file.delete();
        }

        File file = new File(directory.getAbsolutePath() + System.currentTimeMillis());
        directory.renameTo(file);
        file.delete();
    }

    private void saveResourceMD5(File dir, ZipMD5Entity md5Object) {
        // A fresh object is built from the files that exist and written out after each one, so the
        // last write holds every hash. If no listed file exists, nothing is written and the
        // previous record stays.
        ArrayList<String> arrayList = ZipMD5Entity.listResourceFiles(dir, mOffLineEnum);
        JSONObject jsonObject = new JSONObject();

        for (int i = 0; i < arrayList.size(); i++) {
            File file = new File(arrayList.get(i));
            LogUtil.w(TAG, "file'name : " + file.getName() + "   file.exists: " + file.exists());
            if (file.exists()) {
                try {
                    String currentFileName = file.getName();
                    String currentFileMd5 = getMd5ByFileToUpperCase(file);
                    try {
                        jsonObject.put(currentFileName, currentFileMd5);
                        // isSaveSuccess and zipMD5 are written only together with at least one
                        // file hash.
                        jsonObject.put("isSaveSuccess", true);
                        jsonObject.put("zipMD5", zipMD5);
                        mSharedPreferences.edit().putString(SP_SSOUND_SDK, jsonObject.toString()).apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * set decompression error callback
     */
    private void setDecErrorCallback(DecErrorCallback decErrorCallback) {
        mDecErrorCallback = decErrorCallback;
    }

    /**
     * Told when extraction is skipped because free space is under SD_AVAILABLE_SIZE.
     */
    public interface OnUnzipError {
        void unZipError();
    }

    /**
     * Receives the exception thrown while extracting.
     */
    public interface DecErrorCallback {
        void decErrorCallback(Exception e);
    }

    /**
     * Entry names are resolved against outputDirectory. Directory entries are created as
     * directories, and file entries get their parent folders created and are copied in 8 KB
     * chunks. The zip stream and asset stream are closed even if an entry fails.
     */
    private static void unzip(Context context, String zipFilePath, File outputDirectory) throws IOException {
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        InputStream is = context.getAssets().open(zipFilePath);
        byte[] buffer = new byte[BUFFER_SIZE];
        ZipInputStream zipInput = new ZipInputStream(new BufferedInputStream(is, BUFFER_SIZE));
        ZipEntry entry = null;
        try {
        while ((entry = zipInput.getNextEntry()) != null) {
            if (entry.isDirectory()) {
                File file = new File(outputDirectory, entry.getName());
                boolean flag = file.mkdirs();
                LogUtil.d(TAG, "create dir result: " + flag);
            } else {
                String childFileName = entry.getName();
                File file = new File(outputDirectory, childFileName);
                File parentFile = file.getParentFile();
                if (null != parentFile && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                OutputStream op = new FileOutputStream(file);
                try {
                    int len = 0;
                    // read returns -1 at the end of the current entry, which ends the copy for
                    // that file.
                    while ((len = zipInput.read(buffer, 0, BUFFER_SIZE)) > 0) {
                        op.write(buffer, 0, len);
                    }
                    op.flush();
                } finally {
                    op.close();
                }
                LogUtil.d(TAG, "current child file is: " + childFileName);
            }
        }
        } finally {
            zipInput.close();
            is.close();
        }
    }

    private void unzipFile(File dir, String assetsFileName, ZipMD5Entity md5Object, DecErrorCallback decErrorCallback) {
        // Extraction is skipped when megabytesAvailable reports less than 100. Only mOnUnzipError
        // hears of this, not decErrorCallback, and no record is written.
        if (SD_AVAILABLE_SIZE > AiUtil.megabytesAvailable()) {
            if (null != mOnUnzipError) {
                mOnUnzipError.unZipError();
            }
            return;
        }
        try {
            unzip(mContext, assetsFileName, dir);
        } catch (Exception e) {
            LogUtil.w(TAG, "unzipResourceFile: failed");
            e.printStackTrace();
            if (null != decErrorCallback) {
                decErrorCallback.decErrorCallback(e);
            }
            return;
        }
        // Hashes are saved only after a successful unzip, so the record matches a complete
        // extraction.
        saveResourceMD5(dir, md5Object);
    }

    /**
     * Must be set before unzipResourceFile to receive the low-space notice.
     */
    public void setOnUzipErrorListener(OnUnzipError listener) {
        mOnUnzipError = listener;
    }
}
