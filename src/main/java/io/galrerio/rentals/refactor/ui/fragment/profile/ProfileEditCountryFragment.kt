/*
 * Provides a searchable country picker on top of BaseSearchFragment. Typed queries go to a
 * ProfileSettingsListViewModel, and rows are bound by a single-delegate adapter whose click
 * handler wraps this fragment in SelectCountryFunction.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import callbacks.DelegatingAdapter
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.delegates.CountryClickDelegate
import app.ui.delegates.CountryItemMatcher
import app.ui.delegates.ParentViewInflaterFour2
import app.ui.delegates.ProfileCountryBindingFactory
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import org.koin.core.parameter.parametersOf
import app.profile.BaseSearchFragment
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileSettingsListViewModel

class ProfileEditCountryFragment : BaseSearchFragment() {

    companion object {

        const val INITIAL_INDEX = 0
    }

    /**
     * Built lazily without locking, and 3 is passed into the view model's construction through
     * Koin parameters.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProfileSettingsListViewModel> {
        parametersOf(3)
        }
    }

    override fun getSearchHint(): String = getString(R.string.profile_edit_country_title)

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onSearchQueryChanged(
        query: String
    ) {
        // Every change is forwarded unchanged, with no debounce or blank-query check here.
        viewModel.search(query)
    }

    private val filters by lazy {

        DelegatingAdapter(
            AdapterDelegate(
                ProfileCountryBindingFactory,
                CountryItemMatcher,

                CountryClickDelegate(
                    SelectCountryFunction(this)
                ),
                ParentViewInflaterFour2
            )
        )
    }

    /**
     * Returns the lazily built adapter, so every call yields the same instance.
     */
    override fun createPresenter(): DelegatingAdapter {
        return filters
    }
}
