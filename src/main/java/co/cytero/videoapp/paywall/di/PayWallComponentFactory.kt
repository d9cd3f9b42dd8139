/*
 * Keeps the app component in a lateinit field. setDependency must run before any pay wall view
 * model is created, or reading the field throws.
 */
package co.cytero.videoapp.paywall.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.cytero.di.AppComponent
import co.cytero.videoapp.paywall.presentation.viewmodel.PayWallViewModel

/**
 * Gives the pay wall what it needs from the app's graph, handed in once at start.
 */
object PayWallComponentFactory {

    private lateinit var dependency: AppComponent

    fun setDependency(dependency: AppComponent) {
        this.dependency = dependency
    }

    /**
     * Ignores modelClass and always builds a PayWallViewModel, reading the component only when
     * create runs.
     */
    fun viewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PayWallViewModel(
            dependency.provideSubscriptionApi(),
            dependency.providePurchaseService(),
            dependency.providePurchaseStatusMapper()
        ) as T
    }
}
