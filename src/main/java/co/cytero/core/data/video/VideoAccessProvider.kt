package co.cytero.core.data.video

import co.cytero.core.data.entity.VideoId

import io.reactivex.Single

/**
 * Whether the user may play an item now: its play URL comes.
 */
class VideoAccessProvider(private val contentSourceProvider: ContentSourceProvider) {

    fun hasAccess(uid: String): Single<Boolean> =
        contentSourceProvider.provideVideoSource(VideoId(uid)).map { it is ContentSourceProvider.Result.Success }
}
