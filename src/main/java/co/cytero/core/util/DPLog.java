/*
 * Static logging helpers that write through Log.println under a default tag or one the caller
 * gives, and drop any message whose tag was passed to ignoreTag. The format variants use
 * String.format with Locale.US only when arguments are given. The trace helpers read the caller's
 * frames from a new Throwable.
 */
package co.cytero.core.util;

import android.util.Log;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DPLog {

    private static final String DEFAULT_TAG = "DPLog";

    /**
     * A tag added here stays ignored for the life of the process, because nothing removes it.
     */
    private static final Set<String> ignoredTags = new HashSet<>();

    private DPLog() {
    }

    public static void ignoreTag(String tag) {
        ignoredTags.add(tag);
    }

    public static void d(String message) {
        log(Log.DEBUG, DEFAULT_TAG, message);
    }

    public static void i(String format, Object... args) {
        log(Log.INFO, DEFAULT_TAG, format(format, args));
    }

    public static void w(String message) {
        log(Log.WARN, DEFAULT_TAG, message);
    }

    public static void e(Throwable throwable) {
        log(Log.ERROR, DEFAULT_TAG, Log.getStackTraceString(throwable));
    }

    public static void dt(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, format(format, args));
    }

    public static void it(String tag, String format, Object... args) {
        log(Log.INFO, tag, format(format, args));
    }

    public static void wt(String tag, String format, Object... args) {
        log(Log.WARN, tag, format(format, args));
    }

    public static void et(String tag, String format, Object... args) {
        log(Log.ERROR, tag, format(format, args));
    }

    public static void et(String tag, Throwable throwable) {
        log(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    /**
     * Logs the message followed by traceLength frames of the caller's stack.
     */
    public static void dtrace(int traceLength, String message) {
        StringBuilder text = new StringBuilder(message);
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // The loop starts at 1 to skip dtrace's own frame and stops at the end of the stack; for
        // example, traceLength 3 appends frames 1 to 3.
        for (int i = 1; i <= traceLength && i < stack.length; i++) {
            text.append("\n    at ").append(stack[i]);
        }
        log(Log.DEBUG, DEFAULT_TAG, text.toString());
    }

    /**
     * Logs the class and method that called it.
     */
    public static void checkpoint(String tag) {
        // Index 0 is checkpoint itself, so index 1 is its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        log(Log.DEBUG, tag, caller.getClassName() + "." + caller.getMethodName());
    }

    public static String asString(Object object) {
        // Uses identityHashCode rather than hashCode, so an overridden hashCode does not change
        // the text, which looks like Foo@1b6d3586.
        return object == null ? "null"
                : object.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is returned as it is, so a literal % in it does not make
        // String.format throw.
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    private static void log(int priority, String tag, String message) {
        if (!ignoredTags.contains(tag)) {
            Log.println(priority, tag, message);
        }
    }
}
