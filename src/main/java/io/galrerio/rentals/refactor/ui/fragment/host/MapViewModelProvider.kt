/*
 * Lazily supplies the HostAddressViewModel for the given ViewModelStoreOwner, passing the
 * parameters built by paramsProvider to the lookup.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import lookup.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import app.properties.HostAddressViewModel

internal class MapViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val paramsProvider: Function0<Any>
) : Function0<HostAddressViewModel> {
    private val viewModelClass: KClass<HostAddressViewModel>
        get() = HostAddressViewModel::class

    override fun invoke(): HostAddressViewModel {
        // paramsProvider must return a ParametersHolder, as parametersOf in ListingParamsProvider
        // does, or this cast throws ClassCastException.
        return resolveViewModel(owner, viewModelClass) { paramsProvider() as ParametersHolder }
    }
}
