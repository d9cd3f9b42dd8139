/*
 * Loads the EPG for the microsite on the io scheduler, building a new MicrositeProvider on each
 * call.
 */
package co.cytero.common.data.epg

import co.cytero.core.api.model.response.GetEpgResponse
import co.cytero.core.data.MicrositeProvider
import co.cytero.videoapp.api.CyteroApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class EpgRepository(private val api: CyteroApi) {

    fun getEpg(): Single<GetEpgResponse> = api.getEpg(MicrositeProvider().microsite).subscribeOn(Schedulers.io())
}
