/*
 * Builds the app's OkHttpClient with a cookie jar that stores cookies in a private
 * SharedPreferences file. The jar keeps nothing in memory: every save writes that file and every
 * request reads all of it back, so cookies set by a response are sent on later requests to the
 * same host.
 */
package co.cytero.di.modules.app.networking.http;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@Module
public final class HttpModule {

    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient(Context context) {
        return new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar(context.getSharedPreferences("backend_cookies", Context.MODE_PRIVATE)))
                .build();
    }

    /**
     * Keeps the backend's cookies, the session among them, across starts; a cookie that comes back
     * expired (as at logout) is dropped.
     */
    private static final class SessionCookieJar implements CookieJar {
        private final SharedPreferences preferences;

        SessionCookieJar(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            SharedPreferences.Editor editor = preferences.edit();
            for (Cookie cookie : cookies) {
                // Keyed by domain and name, so a later cookie with the same pair replaces the
                // earlier one whatever its path; for example, a cookie named sid for domain d is
                // stored under the key "d sid".
                String key = cookie.domain() + " " + cookie.name();
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    editor.remove(key);
                } else {
                    editor.putString(key, cookie.toString());
                }
            }
            // Apply commits all edits from this response together and writes them to disk in the
            // background.
            editor.apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                // Reparsed against the request URL; a stored value that no longer parses gives
                // null and is skipped.
                Cookie cookie = Cookie.parse(url, (String) entry.getValue());
                // The key prefix admits only cookies whose stored domain equals the request host,
                // so key "d sid" is sent only to host d; matches then checks the cookie's domain,
                // path and secure flag against the URL.
                if (cookie != null && entry.getKey().startsWith(url.host() + " ") && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
    }
}
