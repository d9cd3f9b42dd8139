/*
 * Lists the known ad source names and tests a source string against them.
 */
package co.cytero.core.api.model;

import java.util.Arrays;
import java.util.List;

/**
 * The ad servers the app can build request URLs for.
 */
public class AdsSource {

    public static final String DOUBLECLICK = "doubleclick";
    public static final String FREEWHEEL = "freewheel";
    public static final String SPOTX = "spotx";
    public static final String ADSTACK = "adstack";

    private static final List<String> KNOWN_TYPES = Arrays.asList(DOUBLECLICK, FREEWHEEL, SPOTX, ADSTACK);

    /**
     * The match is exact and case-sensitive, so DoubleClick is unknown; null gives false.
     */
    public static boolean isKnownType(String type) {
        return KNOWN_TYPES.contains(type);
    }
}
