// Stand-in for the SingSound SDK (com.constraint) ZipMD5Entity: the stored record of an unzipped
// offline resource set (zip hash, whether the save finished), and the listing of its files.
package com.constraint;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ZipMD5Entity {

    public String zipMD5 = "";
    public boolean isSaveSuccess;

    /** Reads the JSON record ("" or bad JSON gives an empty record). */
    public ZipMD5Entity(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            zipMD5 = object.optString("zipMD5", "");
            isSaveSuccess = object.optBoolean("isSaveSuccess", false);
        } catch (JSONException e) {
            // empty record
        }
    }

    /** Paths of all files under dir (under its sub-folder for the resource set, when present). */
    public static ArrayList<String> listResourceFiles(File dir, OffLineSourceEnum source) {
        ArrayList<String> files = new ArrayList<>();
        if (dir == null) {
            return files;
        }
        File root = dir;
        if (source != null && !source.getValue().isEmpty()) {
            File sub = new File(dir, source.getValue());
            if (sub.isDirectory()) {
                root = sub;
            }
        }
        collect(root, files);
        Collections.sort(files);
        return files;
    }

    private static void collect(File file, ArrayList<String> out) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    collect(child, out);
                }
            }
        } else if (file.isFile()) {
            out.add(file.getAbsolutePath());
        }
    }
}
