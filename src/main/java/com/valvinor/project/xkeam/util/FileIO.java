/*
 * Static helpers over java.io files. They write a slice of a byte array into a per-id subfolder of
 * the temp video directory, read whole files into an array or a ByteBuffer, list and count the
 * regular files in one folder, and delete a path. Each method catches any exception only to
 * rethrow it unchanged, so failures still reach the caller.
 */
package com.valvinor.project.xkeam.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;

public class FileIO {

    public static void write(final byte[] buffer, final String id, final String txt, final int offset, final int size) throws Exception {
        try {
            // mkdir creates just the id folder, so the temp video directory itself must already
            // exist or the FileOutputStream below throws.
            new File(StorageUtils.getTempVideoStorageDirectory() + File.separator + id).mkdir();
            final String realPath = StorageUtils.getTempVideoStorageDirectory() + File.separator + id + File.separator + txt;
            final File file = new File(realPath);
            // Any existing file is removed first, so the result holds only the new bytes.
            if (file.exists()) {
                file.delete();
            }
            // Clamps the length to the array end: with a 100-byte buffer, offset 90 and size 20,
            // only 10 bytes are written. An offset past the end gives a negative length, and write
            // throws.
            int mSize = (offset + size) > buffer.length ? buffer.length - offset : size;
            try (final OutputStream out = new FileOutputStream(realPath)) {
                out.write(buffer, offset, mSize);
                out.flush();
            }
        } catch (final Exception ex) {
            throw ex;
        }
    }

    public static boolean exits(final String path) {
        try {
            final File file = new File(path);
            return file.exists();
        } catch (final Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns an empty array, rather than throwing, only when the parent folder is missing; a
     * missing file in an existing folder makes FileInputStream throw.
     */
    public static byte[] get(final String path) throws Exception {
        try {
            final File file = new File(path);
            if (!file.getParentFile().exists()) {
                return new byte[0];
            }
            try (final InputStream input = new FileInputStream(file)) {
                return IOUtils.toByteArray(input);
            }

        } catch (final Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills the caller's buffer from its current position; nothing is put when the parent folder
     * is missing.
     */
    public static void get(final String path, final ByteBuffer buffer) throws Exception {
        try {
            final File file = new File(path);
            if (!file.getParentFile().exists()) {
                return;
            }
            try (final InputStream input = new FileInputStream(file)) {
                // The array is sized from available(), and each read that returns data puts the
                // whole array, so the buffer needs that many bytes remaining or put throws
                // BufferOverflowException.
                byte[] byteArray = new byte[input.available()];
                while (input.read(byteArray) > 0)
                    buffer.put(byteArray);
            }
        } catch (final Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns names without their extension for files whose name ends with extention. The regex
     * drops everything from the first dot, so track.v2.mp3 with extention mp3 yields track.
     */
    public static ArrayList<String> getFiles(String folderPath, String extention) {
        final ArrayList<String> files = new ArrayList<String>();
        try {
            final File file = new File(folderPath);
            if (file.isDirectory()) {
                File[] fList = file.listFiles();
                for (File cFile : fList) {
                    if (cFile.isFile()) {
                        String name = cFile.getName();
                        if (name.endsWith(extention)) {
                            name = name.replaceAll("\\..*", "");
                            files.add(name);
                        }
                    }
                }
            }

            return files;
        } catch (final Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns the absolute paths of the folder's regular files, skipping subfolders without
     * descending into them; gives an empty list if the path is not a directory.
     */
    public static ArrayList<String> getFiles(String folderPath) {
        final ArrayList<String> files = new ArrayList<String>();
        try {
            final File file = new File(folderPath);
            if (file.isDirectory()) {
                File[] fList = file.listFiles();
                for (File cFile : fList) {
                    if (cFile.isFile()) {
                        files.add(cFile.getAbsolutePath());
                    }
                }
            }

            return files;
        } catch (final Exception ex) {
            throw ex;
        }
    }

    /**
     * Counts only regular files directly inside the folder, giving 0 when the path is not a
     * directory.
     */
    public static int countFiles(String folderPath) {
        try {
            int count = 0;
            final File file = new File(folderPath);
            if (file.isDirectory()) {
                final ArrayList<String> files = new ArrayList<String>();
                File[] fList = file.listFiles();
                for (File cFile : fList) {
                    if (cFile.isFile()) {
                        files.add(cFile.getAbsolutePath());
                    }
                }

                count = files.size();
            }

            return count;
        } catch (final Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns File.delete's result, which is false when nothing was deleted, for example for a
     * missing path or a non-empty folder.
     */
    public static boolean remFiles(String path) {
        try {
            final File file = new File(path);
            return file.delete();
        } catch (final Exception ex) {
            throw ex;
        }
    }
}
