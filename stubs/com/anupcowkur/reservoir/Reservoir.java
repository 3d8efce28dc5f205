// Stands in for com.anupcowkur.reservoir.Reservoir (the Reservoir library, a JSON disk cache),
// which no registry serves. Only the members the app calls: init, contains, get, put, delete.
// Each entry is one file of Gson JSON under <cache dir>/Reservoir; when the files pass maxSize the
// least recently used ones are removed.
package com.anupcowkur.reservoir;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public class Reservoir {

    private static final String CACHE_DIR = "Reservoir";

    private static File sDir;
    private static long sMaxSize;
    private static final Gson sGson = new Gson();

    /**
     * Must be called once (e.g. from the Application) before any other method.
     */
    public static synchronized void init(Context context, long maxSize) throws IOException {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create cache directory " + dir);
        }
        sDir = dir;
        sMaxSize = maxSize;
    }

    public static synchronized boolean contains(String key) throws IOException {
        return fileFor(key).isFile();
    }

    /**
     * Stores the object as JSON under the key, replacing what was there.
     */
    public static synchronized void put(String key, Object object) throws IOException {
        File file = fileFor(key);
        byte[] json = sGson.toJson(object).getBytes("UTF-8");
        File tmp = new File(file.getPath() + ".tmp");
        FileOutputStream out = new FileOutputStream(tmp);
        try {
            out.write(json);
        } finally {
            out.close();
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("Cannot write cache entry " + key);
        }
        trimToSize();
    }

    /**
     * Reads the entry back as the given type (a Class or a TypeToken's Type).
     *
     * @throws IOException when nothing is stored under the key
     */
    public static synchronized <T> T get(String key, Type typeOfT) throws IOException {
        File file = fileFor(key);
        if (!file.isFile()) {
            throw new IOException("Object with key " + key + " not found");
        }
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } finally {
            in.close();
        }
        file.setLastModified(System.currentTimeMillis());
        return sGson.fromJson(new String(data, "UTF-8"), typeOfT);
    }

    public static synchronized void delete(String key) throws IOException {
        File file = fileFor(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete cache entry " + key);
        }
    }

    private static File fileFor(String key) {
        if (sDir == null) {
            throw new IllegalStateException("Reservoir.init() has not been called");
        }
        return new File(sDir, md5(key));
    }

    /**
     * Removes least recently used entries until the total size fits maxSize.
     */
    private static void trimToSize() {
        File[] files = sDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= sMaxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                long d = a.lastModified() - b.lastModified();
                return d < 0 ? -1 : (d > 0 ? 1 : 0);
            }
        });
        for (int i = 0; i < files.length && total > sMaxSize; i++) {
            long len = files[i].length();
            if (files[i].delete()) {
                total -= len;
            }
        }
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
