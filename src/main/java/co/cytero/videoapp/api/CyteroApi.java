package co.cytero.videoapp.api;

import co.cytero.core.api.model.CategoryContent;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Consumer;
import co.cytero.core.api.model.PurchasedSubscription;
import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.SeriesVideoItem;
import co.cytero.core.api.model.Subscription;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.progress.ProgressState;
import co.cytero.core.api.model.response.GetEpgResponse;
import co.cytero.core.api.model.response.PurchasedBundlesResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's content backend. Pages start at 1; a page shorter than its limit is the last one.
 * Calls about the signed-in user (history, continue watching, purchases) go with the session
 * cookie that login, sign-up and anonymous sign-in set.
 */
public interface CyteroApi {

    @GET("api/consumer")
    Single<Consumer> getConsumer();

    @GET("api/categories/{categoryId}")
    Single<CategoryContent> getCategoryContent(@Path("categoryId") String categoryId);

    @GET("api/channels/{channelId}")
    Single<Channel> getChannelDetails(@Path("channelId") String channelId);

    @GET("api/channels/{channelId}/items")
    Single<List<VideoItem>> getChannelItems(@Path("channelId") String channelId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Items of a dynamic channel: dynamicType is Channel.getDynamicType() (recent, popular) and
     * videoType Channel.getDynamicVideoType() (videos, movies, all).
     */
    @GET("api/feeds/{dynamicType}")
    Single<List<VideoItem>> getDynamicChannelItems(@Path("dynamicType") String dynamicType, @Query("type") String videoType,
                                                   @Query("page") int page, @Query("limit") int limit);

    /**
     * The channels of a directory left menu item, by the item's id.
     */
    @GET("api/directories/{directoryId}/channels")
    Single<List<Channel>> getDirectoryChannels(@Path("directoryId") String directoryId);

    /**
     * A video, an episode or a live event.
     */
    @GET("api/videos/{videoId}")
    Single<VideoItem> getVideo(@Path("videoId") String videoId);

    @GET("api/movies/{movieId}")
    Single<VideoItem> getMovie(@Path("movieId") String movieId);

    @GET("api/series/{seriesId}")
    Single<SeriesVideoItem> getSeries(@Path("seriesId") String seriesId);

    @GET("api/series/{seriesId}/episodes")
    Single<List<Season>> getSeriesEpisodes(@Path("seriesId") String seriesId);

    @GET("api/movies/{movieId}/extras")
    Single<List<VideoItem>> getMovieExtras(@Path("movieId") String movieId);

    @GET("api/series/{seriesId}/extras")
    Single<List<VideoItem>> getSeriesExtras(@Path("seriesId") String seriesId);

    @GET("api/playlists/{playlistId}/videos")
    Single<List<VideoItem>> getPlaylistVideos(@Path("playlistId") String playlistId);

    /**
     * Live channels with their programmes around the current time.
     */
    @GET("api/epg")
    Single<GetEpgResponse> getEpg(@Query("site") String microsite);

    @GET("api/bundles/purchased")
    Single<PurchasedBundlesResponse> getPurchasedBundles();

    /**
     * The user's running subscriptions.
     */
    @GET("api/subscriptions/purchased")
    Single<PurchasedSubscription[]> getPurchasedSubscriptions();

    /**
     * The subscriptions on offer.
     */
    @GET("api/subscriptions")
    Single<List<Subscription>> getSubscriptions();

    @GET("api/history")
    Single<List<ProgressState>> getHistoryProgress();

    @POST("api/history")
    Single<ProgressState> saveHistoryProgress(@Body ProgressState progressState);

    /**
     * Started and unfinished items, last watched first.
     */
    @GET("api/continue-watching")
    Single<List<VideoItem>> getContinueWatching(@Query("site") String microsite);

    @DELETE("api/continue-watching/{videoId}")
    Completable removeFromContinueWatching(@Path("videoId") String videoId, @Query("site") String microsite);
}
