/*
 * Resolves a PropertiesViewModel on demand through the owner the supplied function returns,
 * passing the fragment's swapTabs argument as its parameter.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import org.koin.core.parameter.parametersOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.properties.PropertiesViewModel
import lookup.resolveViewModel

/**
 * Resolves the [PropertiesViewModel] of [PropertiesFragment]
 */
internal class ViewModelLazyFactory(private val fragment: Fragment,
                                    private val  owner: () -> ViewModelStoreOwner)
    : Function0<PropertiesViewModel> {

    override fun invoke(): PropertiesViewModel {
        // The parameter lambda reads the fragment's arguments, and requireArguments throws if they
        // are missing.
        return resolveViewModel(owner(), PropertiesViewModel::class) { parametersOf(PropertiesFragmentArgs.fromBundle(fragment.requireArguments()).swapTabs) }
    }
}
