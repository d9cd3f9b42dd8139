/*
 * Loads a thumbnail's URL into an ImageView. show() clears the view, sets center crop and, on API
 * 31 or newer, an optional blur. It then records the URL as the view's latest request and
 * downloads and decodes the bitmap on a two-thread pool. The bitmap is posted back to the main
 * looper and set only if the view's recorded URL still matches, so a reused view ends up showing
 * its newest image only.
 */
package co.cytero.videoapp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import co.cytero.core.api.model.Thumbnail;
import co.cytero.core.util.DPLog;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads thumbnails from their URL into image views off the main thread. A view shows only the last
 * image asked for it.
 */
public class ImageUtil {

    /**
     * At most two downloads run at once; later requests wait in the pool's queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Holds the last URL asked for each view. Weak keys let entries for views that are gone be
     * dropped. It is written in show() and read inside the main-looper post.
     */
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();
    private static final float BLUR_RADIUS = 25f;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public enum TransformationType {
            CENTER_CROP, BLUR
        }

        private ImageView view;
        private Thumbnail thumbnail;
        private String logSubject;
        private TransformationType transformationType = TransformationType.CENTER_CROP;

        public Builder setView(ImageView view) {
            this.view = view;
            return this;
        }

        public Builder setThumbnail(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public Builder setLogSubject(String logSubject) {
            this.logSubject = logSubject;
            return this;
        }

        public Builder setTransformationType(TransformationType transformationType) {
            this.transformationType = transformationType;
            return this;
        }

        public void show() {
            final ImageView target = view;
            final String url = thumbnail != null ? thumbnail.getUrl() : null;
            target.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (transformationType == TransformationType.BLUR && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                target.setRenderEffect(RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP));
            }
            target.setImageDrawable(null);
            REQUESTED.put(target, url);
            // On a null or empty URL the view stays cleared. Because the map now holds that value,
            // any earlier load still running for this view fails the equals check and is dropped.
            if (url == null || url.isEmpty()) {
                return;
            }
            final String subject = logSubject;
            LOADER.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    MAIN.post(() -> {
                        // Example: a view asks for A, then B. If A finishes last, the map holds B,
                        // so A's bitmap is discarded.
                        if (url.equals(REQUESTED.get(target))) {
                            target.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure opening or decoding the stream is only logged, and the view
                    // stays empty.
                    DPLog.w("Image of " + subject + " not loaded from " + url + ": " + e);
                }
            });
        }
    }
}
