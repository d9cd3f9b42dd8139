/*
 * Base RecyclerView holder that finds the thumbnail ImageView in the item layout once and loads a
 * center-cropped preview into it from video metadata.
 */
package co.cytero.videoapp.ui.util;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.VideoMetadata;
import co.cytero.videoapp.R;
import co.cytero.videoapp.util.ImageUtil;

public class BaseThumbViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    protected final ImageView thumb;

    public BaseThumbViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        thumb =  itemView.findViewById(R.id.thumbnail);
    }

    /**
     * Null metadata loads nothing, so a recycled holder keeps showing whatever image it had
     * before. logSubject goes to the image loader unchanged.
     */
    protected void loadPreview(VideoMetadata metadata, String logSubject) {
        if (metadata != null) {
            ImageUtil.builder()
                    .setView(thumb)
                    .setThumbnail(metadata.getThumbnail())
                    .setLogSubject(logSubject)
                    .setTransformationType(ImageUtil.Builder.TransformationType.CENTER_CROP)
                    .show();
        }
    }
}
