/*
 * Loads the offers once when built and runs purchases on request, pushing both results into
 * LiveData for the activity. Every subscription goes into one CompositeDisposable, which is
 * disposed when the view model is cleared.
 */
package co.cytero.videoapp.paywall.presentation.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.cytero.common.patterns.Mapper
import co.cytero.common.presentation.models.PresentationPurchaseStatus
import co.cytero.videoapp.paywall.expose.dependencies.network.ExternalSubscriptionApi
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto
import co.cytero.videoapp.services.purchase.PurchaseService

import io.reactivex.disposables.CompositeDisposable

class PayWallViewModel(
    subscriptionApi: ExternalSubscriptionApi,
    private val purchaseService: PurchaseService,
    private val purchaseStatusMapper: Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus>
) : ViewModel() {

    private val subscriptions = CompositeDisposable()
    private val mutableOffers = MutableLiveData<List<SubscriptionDto>>()
    private val mutablePurchaseStatus = MutableLiveData<PresentationPurchaseStatus>()

    /**
     * The subscriptions on offer; empty when they could not be loaded.
     */
    val offers: LiveData<List<SubscriptionDto>> = mutableOffers
    val purchaseStatus: LiveData<PresentationPurchaseStatus> = mutablePurchaseStatus

    init {
        // setValue needs the main thread, which the api's main-thread delivery provides. A failed
        // load shows as an empty list rather than an error.
        subscriptions.add(subscriptionApi.getSubscriptions()
            .subscribe(mutableOffers::setValue) { mutableOffers.value = emptyList() })
    }

    fun purchase(activity: Activity, offer: SubscriptionDto) {
        // A billing error becomes NOT_PURCHASED before mapping, so it reaches the screen as an
        // ordinary status. Each tap starts another purchase.
        subscriptions.add(purchaseService.purchase(activity, offer.id)
            .onErrorReturnItem(PurchaseService.PurchaseStatus.NOT_PURCHASED)
            .map(purchaseStatusMapper::map)
            .subscribe(mutablePurchaseStatus::setValue))
    }

    override fun onCleared() {
        subscriptions.dispose()
    }
}
