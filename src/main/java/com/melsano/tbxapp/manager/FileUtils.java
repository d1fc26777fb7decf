/*
 * Static helpers for files under the app's download area, from simple reads to zip extraction. In
 * unzip, each entry gets a prefixed name, getOrCreateFile makes its parent folders from
 * GB2312-re-encoded segments, and isInsideDir keeps every output under the target folder. Most
 * failures are caught and become default returns ("", 0, null or 2) rather than exceptions.
 */
package com.melsano.tbxapp.manager;

import android.os.Environment;

import com.melsano.tbxapp.App;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FileUtils {

    /**
     * Each folder path has a trailing slash: a downloadPath of "/d" gives readDir "/d/read/". The
     * paths are set once at class load, so App.instance must already exist when this class is
     * first used.
     */
    public static final String readDir,
                               audioDir,
                               materialDir;

    static {
        //外部存储下的旧路径，拼接结果未被使用
        final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath().concat(File.separator);
        externalRoot.concat("tbx/read/");
        readDir = App.instance.downloadPath.concat("/read/");
        externalRoot.concat("tbx/audio/");
        audioDir = App.instance.downloadPath.concat("/audio/");
        externalRoot.concat("tbx/material/");
        materialDir = App.instance.downloadPath.concat("/material/");
    }

    //递归删除目录中的文件
    public static void deleteRecursively(final File file) {
        // A missing path is a no-op. For a directory, each child is removed depth-first before the
        // directory itself, and plain files go straight to the final delete. Return values of
        // delete are not checked.
        if (!file.exists()) {
            return;
        } else if (file.isDirectory()) {
            final File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
            } else {
                for (int i = 0; i < childFiles.length; i++) {
                    deleteRecursively(childFiles[i]);
                }
            }
        }
        file.delete();
    }

    //读取文本文件
    public static String readFileText(final String filePath) {
        // Lines are joined without their line breaks, so "a\nb" reads as "ab". The reader uses the
        // platform default charset. Any failure, including a missing file, is printed and returns
        // whatever was read so far, often "".
        String result = "";
        BufferedReader reader = null;
        try {
            final InputStream instream = new FileInputStream(filePath);
            reader = new BufferedReader(
                    new InputStreamReader(instream)
            );
            String line = reader.readLine();
            while (line != null) {
                result += line;
                line = reader.readLine();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    //获取文件大小
    public static long getFileSize(final String filePath) {
        // Returns 0 for a missing path, for a directory, or when an I/O error occurs.
        long size = 0;
        FileChannel fc = null;
        try {
            final File f = new File(filePath);
            if (f.exists() && f.isFile()) {
                final FileInputStream fis = new FileInputStream(f);
                fc = fis.getChannel();
                size = fc.size();
            }
        } catch (FileNotFoundException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (final IOException e) {
                e.getMessage();
            }
        }
        return size;

    }

    /**
     * Returns bare names, not paths, in listFiles order. The result is null when the path cannot
     * be listed and an empty list for an empty folder.
     */
    public static ArrayList listFileNames(final String folderPath) {
        final File f = new File(folderPath);
        final File[] files = f.listFiles();
        if (files == null) {
            return null;
        }
        final ArrayList fileNames = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            fileNames.add(files[i].getName());
        }
        return fileNames;
    }

    /** 根据相对路径在根目录下创建所需的文件夹，并返回对应的文件 如 根目录下的aa/bb.txt
     * @param dirPath 根目录 如 /mnt/sdcard/v2/data
     * @param filePath aa/bb.txt
     * @return 路径中没有分隔符时返回根目录下的该文件
     */
    public static File getOrCreateFile(final String dirPath, final String filePath) {
        // Splits on "/", creates every parent folder under dirPath, and returns the last segment
        // as a File without creating it. For dirPath "/r" and filePath "aa/bb.txt", it creates
        // "/r/aa" and returns "/r/aa/bb.txt". Each segment's ISO-8859-1 bytes are reinterpreted as
        // GB2312, so ASCII names pass through unchanged.
        final String[] strings = filePath.split("/");
        File file = new File(dirPath);
        if (strings.length > 1) {
            for (int i = 0; i < (strings.length - 1); i++) {
                String str = strings[i];
                try {
                    str = new String(str.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                file = new File(file, str);
            }
            if (!file.exists()) {
                file.mkdirs(); // 创建文件夹
            }
        }
        String str = strings[strings.length - 1];
        try {
            str = new String(str.getBytes("8859_1"), "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new File(file, str);
    }

    public static boolean fileExists(final String filePath) {
        final File f = new File(filePath);
        return f.exists();
    }

    /**
     * 解压zip文件
     *
     * @param filePath 解压到哪个文件夹下
     * @param unZipfile 要解压的zip文件
     * @param type 名称前缀
     * @return 成功返回1，失败返回2
     */
    public static int unzip(final String filePath, final File unZipfile, final String type) {
        // Returns 1 once every entry is written, and 2 on any exception, including an entry that
        // resolves outside filePath. Files written before a failure stay on disk.
        int result;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(unZipfile);
            final Enumeration<?> entries = zipFile.entries();
            final byte[] buffer = new byte[1024];
            ZipEntry entry = null;
            while (entries.hasMoreElements()) {
                entry = (ZipEntry) entries.nextElement();
                // A directory entry keeps its plain name and is made with mkdir, which needs the
                // parent folder to exist. The whole path string is re-encoded before the
                // containment check.
                if (entry.isDirectory()) {// 判断如果是目录
                    String str = filePath + File.separator + entry.getName();
                    str = new String(str.getBytes("8859_1"), "GB2312");
                    final File file = new File(str);
                    if (!isInsideDir(filePath, file)) {
                        throw new IOException("Zip entry outside target directory: " + entry.getName());
                    }
                    file.mkdir();// 创建文件夹
                    continue;
                }
                // For type "a" and entry "x/y.txt" the name becomes ".a_x/y.txt", so only the
                // first segment carries the prefix.
                final String entryPath = "." + type + "_" + entry.getName();
                // The path is checked both before and after getOrCreateFile, because that method's
                // re-encoding can change where the path resolves.
                if (!isInsideDir(filePath, new File(filePath, entryPath))) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                final File outFile = getOrCreateFile(filePath, entryPath);
                if (!isInsideDir(filePath, outFile)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                final OutputStream os = new BufferedOutputStream(
                        new FileOutputStream(outFile));
                try {
                    final InputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
                    try {
                        int readCount = 0;
                        // Copies in 1 KB chunks. The inner finally closes the entry stream and the
                        // outer one closes the output file, even when the copy throws.
                        while ((readCount = is.read(buffer, 0, 1024)) != -1) {
                            os.write(buffer, 0, readCount);
                        }
                    } finally {
                        is.close();
                    }
                } finally {
                    os.close();
                }
            }
            // The file is closed here and again in finally; closing a ZipFile that is already
            // closed has no effect.
            zipFile.close();
            result = 1;
        } catch (final Exception e) {
            result = 2;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * True when target's canonical path equals the base or lies beneath it. The separator suffix
     * stops a sibling such as "/out2" from matching the base "/out". getCanonicalPath can throw,
     * and unzip then returns 2.
     */
    private static boolean isInsideDir(final String dirPath, final File target) throws IOException {
        final String basePath = new File(dirPath).getCanonicalPath();
        final String targetPath = target.getCanonicalPath();
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

}
