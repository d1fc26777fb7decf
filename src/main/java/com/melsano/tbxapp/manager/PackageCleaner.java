package com.melsano.tbxapp.manager;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the downloaded zip for the given id and every local copy for it
 * except the one with the highest version number.
 */
public final class PackageCleaner {

    /**
     * Removes the downloaded zip for the id, then every entry in readDir whose name contains the
     * id, except the one with the highest version. Any exception ends the cleanup early and is
     * swallowed, so the method never throws.
     */
    public static void clearOldVersions(String watermarkId) {
        try {

            String readDir = FileUtils.readDir;
            // The zip name is readDir + "." + id + ".zip". For example, id "42" gives readDir +
            // ".42.zip".
            String filePath = readDir.concat(".").concat(watermarkId).concat(".zip");
            FileUtils.deleteRecursively(new File(filePath));

            ArrayList<String> total = FileUtils.listFileNames(readDir);
            ArrayList<String> files = new ArrayList<>();
            for (int i = 0; i < total.size(); ++i) {
                // Only names ending in "_<id>" are collected, so an id that is part of another
                // id does not match.
                if ((total.get(i)).endsWith("_" + watermarkId)) {
                    files.add(total.get(i));
                }
            }

            // With zero or one match nothing more is deleted, so a single local copy is always
            // kept.
            if (files.size() > 1) {
                // names look like ".<version>_<id>"
                ArrayList<Integer> versions = new ArrayList<>();
                for (int p = 0; p < files.size(); ++p) {
                    String filename = files.get(p);
                    int pos = filename.indexOf("_");
                    // The version is the text between the leading dot and the first "_". For
                    // example, ".3_42" gives 3. A name without "_" or with non-numeric text there
                    // throws, and the catch stops the cleanup.
                    versions.add(Integer.valueOf(filename.substring(1, pos)));
                }

                Integer max = versions.get(0);
                for (int i = 1; i < versions.size(); ++i) {
                    if (versions.get(i) > max) {
                        max = versions.get(i);
                    }
                }

                // This rebuilds the exact name of the newest copy. For example, max 3 and id "42"
                // give ".3_42".
                String item = "." + max.intValue() + "_" + watermarkId;
                for (int i = 0; i < files.size(); i++) {
                    if ((files.get(i)).equals(item)) {
                        String rm = files.get(i);
                        files.remove(i);
                    }
                }

                if (files.size() > 0) {
                    for (int i = 0; i < files.size(); i++) {
                        // The path is readDir joined directly to the stored name, with no
                        // separator added here.
                        String fpath = FileUtils.readDir + files.get(i);
                        String fname = files.get(i);
                        FileUtils.deleteRecursively(new File(fpath));
                    }
                }
            }
        } catch (Exception e) {
            // The exception is dropped here, so callers get no signal that the cleanup stopped
            // partway.
            e.getMessage();
        }
    }
}
