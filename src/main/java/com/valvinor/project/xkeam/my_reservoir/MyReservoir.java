package com.valvinor.project.xkeam.my_reservoir;

import com.google.gson.Gson;
import com.valvinor.project.xkeam.util.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A JSON disk cache like the Reservoir library, kept on the external storage
 * (StorageUtils.getCacheLocalStorageDirectory) instead of the app's cache, so what it holds (the
 * saved local videos) outlives a cleared cache. Each key is one file of Gson JSON. When the files
 * together pass the size given to init, the least recently used ones are dropped.
 */
public class MyReservoir {

    private static final Gson GSON = new Gson();
    private static long maxSize = 2048000L;

    /**
     * Makes the cache folder and sets the size limit in bytes.
     */
    public static synchronized void init(long size) throws IOException {
        File dir = new File(StorageUtils.getCacheLocalStorageDirectory());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        maxSize = size;
    }

    public static synchronized boolean contains(String key) throws IOException {
        return fileOf(key).exists();
    }

    /**
     * Stores the object as JSON under key, replacing what was there.
     */
    public static synchronized void put(String key, Object object) throws IOException {
        File dir = new File(StorageUtils.getCacheLocalStorageDirectory());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = fileOf(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8");
        try {
            GSON.toJson(object, writer);
        } finally {
            writer.close();
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("Cannot write " + file);
        }
        trim(file);
    }

    /**
     * Reads the object stored under key as typeOfT, e.g. new TypeToken<List<LocalVideo>>(){}.getType().
     * A missing key throws IOException.
     */
    public static synchronized <T> T get(String key, Type typeOfT) throws IOException {
        File file = fileOf(key);
        if (!file.exists()) {
            throw new IOException("No object under key " + key);
        }
        Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            T object = GSON.fromJson(reader, typeOfT);
            file.setLastModified(System.currentTimeMillis());
            return object;
        } catch (RuntimeException e) {
            throw new IOException("Cannot read key " + key, e);
        } finally {
            reader.close();
        }
    }

    private static File fileOf(String key) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest(key.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(StorageUtils.getCacheLocalStorageDirectory(), name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deletes the least recently used files, never the one just written, until the folder fits
     * maxSize.
     */
    private static void trim(File keep) {
        File[] files = keep.getParentFile().listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                return Long.valueOf(lhs.lastModified()).compareTo(rhs.lastModified());
            }
        });
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            if (!f.equals(keep)) {
                total -= f.length();
                f.delete();
            }
        }
    }
}
