/*
 * Binds a VideoItem's title, a subtitle and its description into a details description view
 * holder. The subtitle comes from the history progress repository, and for series also from the
 * cache repository, both injected in the constructor.
 */
package co.cytero.tvapp.ui.details;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.progress.IProgressState;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import javax.inject.Inject;

/**
 * The text beside a movie or series on its details screen: title, how far the user got (the
 * episode watched last for a series), else the category, and the description.
 */
public class MovieDetailsInfoBlockPresenter extends AbstractDetailsDescriptionPresenter {

    @Inject
    IHistoryProgressRepository mHistoryProgressRepository;

    @Inject
    ICacheRepository mCacheRepository;

    public MovieDetailsInfoBlockPresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onBindDescription(ViewHolder viewHolder, Object item) {
        // Items bound here must be VideoItems; anything else fails the cast.
        VideoItem video = (VideoItem) item;
        viewHolder.getTitle().setText(video.getTitle());
        viewHolder.getSubtitle().setText(subtitleOf(video, viewHolder));
        viewHolder.getBody().setText(video.getItemsDescription());
    }

    private String subtitleOf(VideoItem video, ViewHolder viewHolder) {
        IProgressState progress = mHistoryProgressRepository.getProgressState(video);
        if (progress == null || progress.isFinished()) {
            return video.getCategoryName();
        }
        if (video.isSeries()) {
            // For a series the progress id is an episode uid; an episode missing from the cache
            // falls back to the category name.
            VideoItem episode = mCacheRepository.getItemByUid(progress.getId());
            return episode != null
                    ? viewHolder.view.getContext().getString(R.string.details_last_watched, episode.getTitle())
                    : video.getCategoryName();
        }
        // Seconds become minutes for the string, e.g. 600 s gives 10.
        return viewHolder.view.getContext().getString(R.string.details_minutes_watched, progress.getProgressInSec() / 60);
    }
}
