/*
 * Makes the permission types injectable. A single SelfManagedCodesPermissionsRequester is built
 * once and handed out as both PermissionsRequester and PermissionsResultConsumer, so the code that
 * asks for permissions and the code that delivers results use the same object. PermissionsService
 * is built from that requester and a PermissionGrantStateProvider made from the injected Context.
 * The view model factory receives the requester, the consumer and a SchedulersSet.
 */
package co.cytero.di.modules

import android.content.Context

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.core.platform.permissions.PermissionGrantStateProvider
import co.cytero.core.platform.permissions.PermissionsService
import co.cytero.core.platform.permissions.internal.PermissionsViewModel
import co.cytero.core.platform.permissions.requester.PermissionsRequester
import co.cytero.core.platform.permissions.requester.PermissionsResultConsumer
import co.cytero.core.platform.permissions.requester.SelfManagedCodesPermissionsRequester

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Requests and their results pass through one SelfManagedCodesPermissionsRequester.
 */
@Module
object PermissionsModule {

    /**
     * Only this method calls the requester constructor. The other requester bindings take its
     * result as a parameter, which is how one instance backs both interfaces.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providePermissionsRequesterImpl(): SelfManagedCodesPermissionsRequester =
        SelfManagedCodesPermissionsRequester()

    /**
     * Returns its argument unchanged, typed as PermissionsRequester. Because the argument is the
     * singleton above, no second requester is created.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providePermissionsRequester(requester: SelfManagedCodesPermissionsRequester): PermissionsRequester =
        requester

    /**
     * Same object as the binding above, now typed as PermissionsResultConsumer, so results reach
     * the instance that made the request.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providePermissionsConsumer(requester: SelfManagedCodesPermissionsRequester): PermissionsResultConsumer =
        requester

    @Provides
    @Singleton
    @JvmStatic
    fun providePermissionGrantStateProvider(context: Context): PermissionGrantStateProvider =
        PermissionGrantStateProvider.Impl(context)

    /**
     * The service sees the requester only through the PermissionsRequester interface, and sees
     * grant state through the provider made from the Context.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providePermissionsService(
        permissionsRequester: PermissionsRequester,
        permissionGrantStateProvider: PermissionGrantStateProvider
    ): PermissionsService = PermissionsService.Impl(permissionsRequester, permissionGrantStateProvider)

    @Provides
    @JvmStatic
    fun providePermissionsViewModelFactory(
        permissionsRequester: PermissionsRequester,
        permissionsResultConsumer: PermissionsResultConsumer,
        schedulersSet: SchedulersSet
    ): PermissionsViewModel.Factory =
        PermissionsViewModel.Factory(permissionsRequester, permissionsResultConsumer, schedulersSet)
}
