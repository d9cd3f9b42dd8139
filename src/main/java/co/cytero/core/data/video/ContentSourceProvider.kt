/*
 * Resolves a video or an EPG channel id to a ContentSource, answering with a Result that holds
 * either the source or a LoadUrlException.
 */
package co.cytero.core.data.video

import co.cytero.common.data.LoadUrlException
import co.cytero.core.data.entity.EpgChannelId
import co.cytero.core.data.entity.VideoId

import io.reactivex.Single

interface ContentSourceProvider {

    fun provideVideoSource(id: VideoId): Single<Result>

    fun provideEpgSource(id: EpgChannelId): Single<Result>

    sealed class Result {
        data class Success(val source: ContentSource) : Result()
        data class Error(val exception: LoadUrlException) : Result()
    }
}
