package com.valvinor.project.xkeam.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: delete, copy, and the MD5 checks of local videos and downloads.
 */
public class FileUtils {

    public static boolean checkFile(File file) {
        return file != null && file.exists();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * Deletes a folder with everything in it (or a single file).
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Copies src over dst, creating dst's folder when missing.
     */
    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Lower-case hex MD5 of the file's content (as sent on upload), or null when it can't be read.
     */
    public static String calculateMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return UploadSplitFile.getMd5(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the file exists and its MD5 equals md5 (case ignored).
     */
    public static boolean checkMD5(String md5, File file) {
        if (md5 == null || md5.length() == 0) {
            return false;
        }
        String calculated = calculateMD5(file);
        return calculated != null && calculated.equalsIgnoreCase(md5);
    }
}
