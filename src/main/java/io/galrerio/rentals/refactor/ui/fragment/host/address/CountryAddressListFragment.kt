/*
 * Shows a searchable list of countries. Its view model is scoped to this fragment and is created
 * with the country API type and an empty string. Each search query is forwarded to that view
 * model. Rows are rendered by a single binding delegate, and row clicks go to a
 * CountryClickHandler that holds this fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.address

import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.CountryItemDelegate
import app.ui.delegates.CountryItemPredicate
import app.ui.delegates.GenericBindingInflater
import app.ui.delegates.ParentLayoutInflater
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.BaseSearchFragment
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileSettingsApiListWithParamViewModel

open class CountryAddressListFragment : BaseSearchFragment() {

    /**
     * Koin passes the parametersOf values to the view model's constructor when the view model is
     * first created for this fragment.
     */
    private val countryViewModel: ProfileSettingsApiListWithParamViewModel by viewModel {
        parametersOf(ProfileSettingsApiListWithParamViewModel.SearchApiType.COUNTRY_API, "")
    }

    /**
     * The adapter is built lazily, only once, and createPresenter returns that same instance every
     * time.
     */
    private val searchFeatures: DelegatingAdapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                GenericBindingInflater,
                CountryItemPredicate,
                CountryItemDelegate(CountryClickHandler(this@CountryAddressListFragment)),
                ParentLayoutInflater
            )
        )
    }

    override fun createPresenter(): DelegatingAdapter
        = searchFeatures

    @Suppress("SpellCheckingInspection")
    override fun getSearchHint(): String
        = getString(R.string.country_search_hint)

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(countryViewModel)
    }

    /**
     * Every query change calls search straight away; nothing here delays or filters repeated
     * queries.
     */
    override fun onSearchQueryChanged(message: String) {
        countryViewModel.search(message)
    }
}
