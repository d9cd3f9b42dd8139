/*
 * Percent-encodes a URL parameter value with UTF-8 form encoding, so a space becomes a plus sign.
 */
package co.cytero.core.api.model.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class URLUtils {

    public static String encodeURLParameterValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
