/*
 * Static file-system helpers for downloaded content: path constants, zip extraction, recursive
 * deletion, directory listing, reading a text file and file-size lookup. unZipFile walks every
 * archive entry and checks each resolved target with checkInsideDir against the destination. It
 * writes file entries through getRealFileName, which builds the path and creates parent folders.
 * Entry names and path segments are re-decoded from their ISO-8859-1 bytes as GB2312 before they
 * become file names. getFileName builds on getFileList, which lists through FileFilterUtils. The
 * PATH_* constants call App.getInstance() when this class is first loaded.
 */
package com.melsano.tbxapp.manager;

import android.os.Environment;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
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
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DirectoryManager {

    /**
     * Ends with a separator, so the OLD_* paths below can append relative parts directly.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath().concat(File.separator);

    public static final String OLD_PATH_READ = ROOT_PATH.concat("tbx/read/");
    /**
     * Ends with "/", so callers such as ReadLocalUnzipFolderManager append a bare file name
     * straight after it.
     */
    public static final String PATH_READ = App.getInstance().getBaseDownloadPath().concat("/read/");

    public static final String OLD_PATH_AUDIO = ROOT_PATH.concat("tbx/audio/");
    public static final String PATH_AUDIO = App.getInstance().getBaseDownloadPath().concat("/audio/");

    public static final String OLD_PATH_MATERIAL = ROOT_PATH.concat("tbx/material/");
    public static final String PATH_MATERIAL = App.getInstance().getBaseDownloadPath().concat("/material/");

    /**
     * Result codes of unZipFile.
     */
    public final static int SUCCESS = 1;
    public final static int FAIL = 2;

    /**
     * Returns SUCCESS after every entry is extracted, or FAIL on any exception, including an entry
     * that resolves outside descDir; entries already written stay on disk. File entries are not
     * written at their own name but at "." + zipName + "_" + name, so zipName "3" with entry
     * "a/b.txt" gives descDir/.3_a/b.txt. Directory entries are created at descDir/name without
     * that prefix.
     */
    public static int unZipFile(File zipFile, String descDir,String zipName) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            Enumeration enumeration = zip.entries();
            ZipEntry entry = null;
            // One 1024-byte buffer is reused for every entry.
            byte[] buf = new byte[1024];
            while (enumeration.hasMoreElements()) {
                entry = (ZipEntry) enumeration.nextElement();
                if (entry.isDirectory()) {
                    String path = descDir+ File.separator+entry.getName();
                    // Reinterprets the name's ISO-8859-1 bytes as GB2312, so names stored in that
                    // encoding become readable file names.
                    String dir = new String(path.getBytes("8859_1"), "GB2312");
                    File file = new File(dir);
                    // The check runs before mkdir, so an entry such as "../x/" throws and the
                    // whole extraction returns FAIL.
                    checkInsideDir(new File(descDir + File.separator), file);
                    file.mkdir();
                } else {
                    int count;
                    String entryPath = "."+zipName+"_"+entry.getName();
                    File baseDir = new File(descDir).getAbsoluteFile();
                    // Checks the raw joined path before getRealFileName runs, because that call
                    // already creates parent directories on disk.
                    checkInsideDir(baseDir, new File(baseDir, entryPath));
                    File outFile = getRealFileName(descDir, entryPath);
                    // Checks again after re-decoding, because the GB2312 conversion can change the
                    // name that is actually written.
                    checkInsideDir(baseDir, outFile.getAbsoluteFile());
                    // The nested try/finally blocks close the entry stream and then the output
                    // stream even when the copy throws.
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                    try {
                        InputStream is = new BufferedInputStream(zip.getInputStream(entry));
                        try {
                            while ((count = is.read(buf, 0, 1024)) != -1) {
                                os.write(buf, 0, count);
                            }
                        } finally {
                            is.close();
                        }
                    } finally {
                        os.close();
                    }
                }
            }
            // On failure the finally block below closes the archive instead.
            zip.close();
            return SUCCESS;
        } catch (Exception e) {
            return FAIL;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The target passes only if
     * it equals the base or starts with base plus separator. Appending the separator stops a
     * sibling such as "/sd/read2" passing for base "/sd/read". Otherwise it throws IOException,
     * which unZipFile turns into FAIL.
     */
    private static void checkInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + target.getPath());
        }
    }

    /**
     * Splits on "/", creates the parent directories and returns the last segment under them. For
     * example, "x/y/z.txt" creates basePath/x/y and returns basePath/x/y/z.txt; "z.txt" returns
     * basePath/z.txt.
     */
    public static File getRealFileName(String basePath, String zipPath) {
        String[] subZipPaths = zipPath.split("/");
        File rootFile = new File(basePath);
        if (subZipPaths.length > 1) {
            for (int index = 0; index < subZipPaths.length - 1; ++index) {
                String subPath = subZipPaths[index];
                try {
                    // If the charset is unsupported, the segment keeps its raw form.
                    subPath = new String(subPath.getBytes("8859_1"), "GB2312");
                }
                catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                rootFile = new File(rootFile, subPath);
            }
            // Directories are created only when the path has at least one folder segment.
            if (!rootFile.exists()) {
                rootFile.mkdirs();
            }
        }
        String subName = subZipPaths[subZipPaths.length - 1];
        try {
            subName = new String(subName.getBytes("8859_1"), "GB2312");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new File(rootFile, subName);
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory. A missing path is only logged. Every delete result is logged, not returned, so
     * callers cannot tell whether it succeeded.
     */
    public static void deleteDir(File dir) {
        if (!dir.exists()) {
        	LogUtil.d("LogUtil", "目标文件不存在");
        } else {
        	if (dir.isDirectory()) {
            	File [] files = dir.listFiles();
            	// A null listing is handled like an empty one: the directory is deleted directly
            	// and the method returns.
            	if(files==null||files.length==0) {
                        if(dir.delete()) {
                            LogUtil.d("LogUtil", "目录删除成功");
                        }else {
                            LogUtil.d("LogUtil", "目录删除失败");
                        }
                        return;
                    }
                for (int i = 0; i < files.length; i++) {
                    deleteDir(files[i]);
                }
            }
        	
        	if(dir.delete()) {
        		LogUtil.d("LogUtil", "文件删除成功");
            }else {
            	LogUtil.d("LogUtil", "文件删除失败");
            }
        }
    }
    
    /**
     * True for any existing path, whether file or directory.
     */
    public static boolean isFolderExists(String strFolder)
    {   
        File file = new File(strFolder);  
          
        if (!file.exists())  
        {  
            return false;
        }
        return true;
    }
    
    /**
     * Returns the name of the first ".txt" entry among the at most two that getFileList collects,
     * or null if there is none.
     */
    public String getFileName(String path, String string)
    {
        File[] fileArray = getFileList(path, string);
        if (fileArray == null)
        {
            return null;
        }

        for (int i = 0; i < fileArray.length; i++)
        {
            // getFileList fills a fixed two-slot array, so unused slots are null.
            if(fileArray[i] == null)
            {
                continue;
            }
            if(fileArray[i].getName().endsWith(".txt"))
            {
                System.out.println("文件存在");
                return fileArray[i].getName();
            }
        }
        System.out.println("文件不存在");
        return null;
    }
    
    /**
     * Returns a two-slot array holding the first two children, in listFiles order, that pass
     * FileFilterUtils and also contain the given string; slots not filled stay null. With string
     * "abc", a file "xabc" is rejected by the filter, while a directory "xabc" passes the filter
     * and contains "abc", so it is kept.
     */
    public static File[] getFileList(String path, String string)
    {
        File file = new File(path);
        File[] fileArray = new File[2];
        File[] files = file.listFiles(new FileFilterUtils(string));
        if (files == null)
        {
            return fileArray;
        }


        for (int i = 0, j = 0; i < files.length; i++)
        {
            if(files[i] == null)
            {
                continue;
            }
            if(files[i].getName().contains(string))
            {
                fileArray[j++] = files[i];
            }
            if(j == 2)
            {
                return fileArray;
            }
        }
        return fileArray;
    }
    
    /**
     * Accepts every directory and each file whose name starts with the given text; getFileList
     * narrows the directories afterwards.
     */
    public static class FileFilterUtils implements FileFilter
    {
        private String filename;

        public FileFilterUtils(String string)
        {
            filename = string;
        }

        @Override
        public boolean accept(File file)
        {
            if (file.isDirectory())
            {
               return true;
            }
            else
            {
                if (file.getName().startsWith(filename))
                {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Lists direct child names. It returns null when listFiles does (not a directory or an I/O
     * error) and an empty list for an empty directory.
     */
    public static List<String> getFilesAllName(String path) {        
        File file=new File(path);        
        File[] files=file.listFiles();  
        if (files == null){
            return null;
        }

        List<String> s = new ArrayList<String>();
        for(int i =0;i<files.length;i++){
            s.add(files[i].getName());
            
        }
        return s;
    }
    
    /**
     * Reads the whole file with the default charset and joins lines without separators, so "a\nb"
     * becomes "ab". On error it returns what was read so far, or "".
     */
    public static String getFileFromSD(String path) {
        
        String result = "";
        FileInputStream f = null;
        try {
               f = new FileInputStream(path);
               
               BufferedReader bis = new BufferedReader(new InputStreamReader(f)); 
               
               String line = "";
            
               while((line = bis.readLine()) != null){
                        result += line;
               }
           } catch (Exception e) {
               e.printStackTrace();
           } finally {
               if (f != null) {
                   try {
                       f.close();
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
               }
           }
           return result;
    }
    
    /**
     * Size in bytes from a FileChannel. Returns 0 when the path is missing, is not a regular file,
     * or an I/O error occurs.
     */
    public static long getFileSize(String filePath) {
        long size = 0;
        FileChannel fc= null;
        try {
            File f= new File(filePath);
            if (f.exists() && f.isFile()){
                FileInputStream fis= new FileInputStream(f);
                fc= fis.getChannel();
                size = fc.size();
            } else {
                LogUtil.e("LogUtil","file doesn't exist or is not a file", "");
            }
        } catch (FileNotFoundException e) {
            LogUtil.e("LogUtil",e.getMessage(), "");
        } catch (IOException e) {
            LogUtil.e("LogUtil",e.getMessage(), "");
        } finally{
            if (null!=fc){
                try {
                    fc.close();
                } catch (IOException e) {
                    LogUtil.e("LogUtil",e.getMessage(), "");
                }
            }
        }
        return size;
    }
}
