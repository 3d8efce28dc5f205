package com.valvinor.project.xkeam.util;

import android.content.Context;
import android.os.Environment;

import com.valvinor.project.xkeam.model.AudioEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folders on the external storage:
 * <pre>
 * Muvik/              app dir (watermark, font, username.png, .nomedia)
 * Muvik/audio/        downloaded songs and lyrics, "<md5>.mp3" / "<md5>.lrc"
 * Muvik/video/        finished videos "android_<id>.mp4/.jpg", and the songs of saved videos
 * Muvik/temp/         recording parts and upload chunks
 * Muvik/local_video/  raw recordings kept for the saved (not uploaded) videos
 * Muvik/cache_video/  streamed videos
 * Muvik/cache_local/  the MyReservoir disk cache (made by MyReservoir.init, so not created here)
 * </pre>
 * Each getter but getCacheLocalStorageDirectory makes its folder when it is missing.
 */
public class StorageUtils {

    private static final String APP_FOLDER = "Muvik";

    private static String folder(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public static String getAppStorageDirectory() {
        return folder(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + APP_FOLDER);
    }

    public static String getAudioStorageDirectory() {
        return folder(getAppStorageDirectory() + File.separator + "audio");
    }

    public static String getVideoStorageDirectory() {
        return folder(getAppStorageDirectory() + File.separator + "video");
    }

    public static String getTempVideoStorageDirectory() {
        return folder(getAppStorageDirectory() + File.separator + "temp");
    }

    public static String getLocalVideoStorageDirectory() {
        return folder(getAppStorageDirectory() + File.separator + "local_video");
    }

    public static String getCacheVideoStorageDirectory() {
        return folder(getAppStorageDirectory() + File.separator + "cache_video");
    }

    /**
     * Folder of the MyReservoir cache; callers test its existence to know whether MyReservoir was
     * initialised, so it is not created here.
     */
    public static String getCacheLocalStorageDirectory() {
        return getAppStorageDirectory() + File.separator + "cache_local";
    }

    public static String getAudioPath(AudioEntity audio) {
        return getAudioStorageDirectory() + File.separator + audio.getMd5() + ".mp3";
    }

    public static String getLyricPath(AudioEntity audio) {
        return getAudioStorageDirectory() + File.separator + audio.getMd5() + ".lrc";
    }

    /**
     * The song kept beside the saved videos (DownloadUtils.downloadAudioAndLyricToVideoLocal).
     */
    public static String getAudioPreviewVideoLocal(AudioEntity audio) {
        return getVideoStorageDirectory() + File.separator + audio.getMd5() + ".mp3";
    }

    public static String getLyricPreviewVideoLocal(AudioEntity audio) {
        return getVideoStorageDirectory() + File.separator + audio.getMd5() + ".lrc";
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Deletes a folder and everything in it.
     */
    public static boolean deleteDirectory(File dir) {
        return FileUtils.deleteDir(dir);
    }

    /**
     * Size of everything in the folder, in whole MB.
     */
    public static int dirSize(File dir) {
        return (int) (bytes(dir) / (1024 * 1024));
    }

    private static long bytes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += bytes(child);
            }
        }
        return total;
    }

    /**
     * Copies srcDir/name to destDir/name; destDir is made first, so this also creates the folder
     * when the source file is missing.
     */
    public static void copyFile(String srcDir, String name, String destDir) {
        new File(destDir).mkdirs();
        File src = new File(srcDir, name);
        if (!src.isFile()) {
            return;
        }
        try {
            FileUtils.copyFile(src, new File(destDir, name));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyFile(String srcPath, String destPath) {
        try {
            FileUtils.copyFile(new File(srcPath), new File(destPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a bundled asset (e.g. "imgs/watermark.png") to a file.
     */
    public static void copyToSdcard(Context context, String assetName, String destPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File dest = new File(destPath);
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            in = context.getAssets().open(assetName);
            out = new FileOutputStream(dest);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
