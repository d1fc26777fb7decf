/*
 * Two file helpers: one reads a whole file into memory and returns it as base64, and one writes
 * bytes to a path, optionally decoding them from base64 text first.
 */
package com.melsano.tbxapp.activity.manager_shiJuan.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FileUtil {

    // 读取文件
    public static String loadMediaAsBase64(String path) throws IOException {
        FileInputStream inputStream = new FileInputStream(path);
        // The file is read in 1 MiB chunks into a growing in-memory stream, so the whole file must
        // fit in memory.
        byte[] buffer = new byte[1048576];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int bytesRead;
        // read returns -1 at end of file; each pass copies only the bytesRead bytes actually
        // filled.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        inputStream.close();
        byteArrayOutputStream.close();
        return Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray());
    }

    // 保存文件
    public static String saveFile(String path, byte[] data, boolean base64Decode) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        if (base64Decode) {
            // With base64Decode set, data is taken as UTF-8 base64 text; the decoder throws
            // IllegalArgumentException on characters outside the base64 alphabet.
            String fileStr = new String(data, StandardCharsets.UTF_8);
            data = Base64.getDecoder().decode(fileStr);
        }
        // FileOutputStream truncates any existing content, so the file ends up holding exactly
        // data.
        FileOutputStream fo = new FileOutputStream(file);
        fo.write(data);
        fo.close();
        // Returns the caller's own path unchanged.
        return path;
    }
}
