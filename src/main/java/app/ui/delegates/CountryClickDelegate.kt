/*
 * Setup callback for country rows: each view holder gets a new CountryDelegate built from that
 * holder and the one shared click callback, registered as its bind step.
 */
package app.ui.delegates

import app.databinding.ProfileCountryBinding as AdapterPhoneRegionBinding
import io.galrerio.rentals.refactor.data.profile.CountryItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CountryClickDelegate(private val onCountryClick: ((CountryItem) -> Unit)) :
    Function1<AdapterDelegateViewBindingViewHolder<CountryItem, AdapterPhoneRegionBinding>, Unit> {
        override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<CountryItem, AdapterPhoneRegionBinding>) {
            adapter.bind(CountryDelegate(adapter, onCountryClick))
        }
    }
