/*
 * Logging entry points whose method bodies are all empty, so every call ignores its arguments and
 * produces no output.
 */
package com.valvinor.project.xkeam.util;

public class Logger {
    public static final boolean IS_SHOW_LOG = false;
    private static String TAG_DEFAULT = "Muvik";

    public static void i(final String messahe) {
    }

    public static void e(final String messahe) {
    }

    public static void d(final String messahe) {
    }

    public static void i(final String Tag, final String message) {
    }

    public static void e(final String Tag, final String message) {
    }

    public static void d(final String Tag, final String message) {
    }

    public static void w(final String Tag, final String message) {
    }


}
