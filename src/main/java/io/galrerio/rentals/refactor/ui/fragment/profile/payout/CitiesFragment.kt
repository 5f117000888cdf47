/*
 * Lists cities for the country passed in the navigation arguments and narrows them by the search
 * text. Each query change is forwarded to a fragment-scoped view model, and a single adapter
 * delegate renders the city rows.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import app.profile.payout.CitiesFragmentArgs
import androidx.navigation.fragment.navArgs
import app.calendar.state.BaseViewModel
import app.profile.BaseSearchFragment
import app.ui.delegates.CityItemBinder
import app.ui.delegates.CityItemPredicate
import app.ui.delegates.ParentInflaterProviderC
import app.ui.delegates.PayoutCitySelectDelegate
import app.viewmodel.ProfileSettingsApiListWithParamViewModel
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class CitiesFragment : BaseSearchFragment() {

    private val args: CitiesFragmentArgs by navArgs()

    /**
     * The navigation arguments are read only when the view model is first created. They must hold
     * a country, which is passed with the city search type.
     */
    private val citiesViewModel: ProfileSettingsApiListWithParamViewModel by viewModel {
        parametersOf(ProfileSettingsApiListWithParamViewModel.SearchApiType.CITY_API, args.country)
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(citiesViewModel)

    /**
     * The only delegate renders city rows and reports a selected city back through a callback to
     * this fragment.
     */
    override fun createPresenter() = adapter
    @get:JvmName("adapterValue")
    private val adapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                CityItemBinder,
                CityItemPredicate,
                PayoutCitySelectDelegate(CitySelectFunctionReference(this)),
                ParentInflaterProviderC
        ))
    }

    override fun getSearchHint() = getString(R.string.profile_payout_city_hint)

    override fun onSearchQueryChanged(message: String) {
        // Every change, including an empty query, is forwarded to the view model's search.
        citiesViewModel.search(message)
    }
}
