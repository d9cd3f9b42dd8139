/*
 * Holds constant log tag names; the class cannot be instantiated.
 */
package co.cytero.core.util;

public final class CoreLogTags {
    public static final String API = "API";

    private CoreLogTags() {
    }
}
