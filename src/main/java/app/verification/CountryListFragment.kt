/*
 * A searchable country list screen. Search text goes to a ProfileSettingsListViewModel, and the
 * base search fragment shows its data through a delegating adapter. A tap on a country row reaches
 * onCountrySelect through CountrySelectReference. By default that only pops the back stack, and
 * subclasses can override it.
 */
package app.verification

import app.calendar.state.BaseViewModel
import app.profile.BaseSearchFragment
import app.ui.delegates.CountryCodeItemBinder
import app.ui.delegates.CountryPhoneClickDelegate
import app.ui.delegates.CountryPhonePredicate
import app.ui.delegates.ParentViewInflater3
import app.viewmodel.ProfileSettingsListViewModel
import com.karta.R
import callbacks.DelegatingAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

open class CountryListFragment : BaseSearchFragment() {
    /**
     * Created lazily without synchronization, so the first read must happen on a single thread.
     * parametersOf(4) hands 4 to Koin as the construction parameter.
     */
    private val viewModel3: ProfileSettingsListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileSettingsListViewModel>(null) {
            parametersOf(4)
        }
    }

    @get:JvmName("adapterValue")
    private val adapter by lazy {
        DelegatingAdapter(
            app.ui.delegates.bindingAdapterDelegate(
                CountryCodeItemBinder,
                CountryPhonePredicate,
                CountryPhoneClickDelegate(CountrySelectReference(this@CountryListFragment)),
                ParentViewInflater3
            )
        )
    }

    /**
     * Only viewModel3 is given to the base class as a data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel3)

    override fun createPresenter() = adapter

    override fun onSearchQueryChanged(message: String) {
        viewModel3.search(message)
    }

    override fun getSearchHint(): String = getString(R.string.country_search_hint)

    open fun onCountrySelect(item: CountryPhoneItem) {
        navController?.popBackStack()
    }
}
