/*
 * An image view that hands its thumbnail, its log subject and a center-crop setting to the
 * ImageUtil builder, which then loads the image into this view.
 */
package co.cytero.videoapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.cytero.core.api.model.Thumbnail;
import co.cytero.videoapp.util.ImageUtil;

/**
 * Image view that loads a thumbnail by its URL.
 */
public class CyteroImageView extends AppCompatImageView {

    /**
     * Read on each showThumbnail call, so it must be set before loading; a later change applies
     * only to the next load.
     */
    private String mLogSubject;

    public CyteroImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogSubject(String logSubject) {
        mLogSubject = logSubject;
    }

    public void showThumbnail(Thumbnail thumbnail) {
        ImageUtil.builder()
                .setView(this)
                .setThumbnail(thumbnail)
                .setLogSubject(mLogSubject)
                .setTransformationType(ImageUtil.Builder.TransformationType.CENTER_CROP)
                .show();
    }
}
