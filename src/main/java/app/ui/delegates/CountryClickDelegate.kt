package app.ui.delegates

import app.databinding.AdapterPhoneRegionBinding
import io.galrerio.rentals.refactor.data.profile.CountryItem
import jd.b_2

class CountryClickDelegate(private val onCountryClick: ((CountryItem) -> Unit)) :
    Function1<b_2<CountryItem, AdapterPhoneRegionBinding>, Unit> {
        /**
         * Each call builds a new CountryDelegate around the given adapter, and all of them share
         * the one onCountryClick callback.
         */
        override fun invoke(adapter: b_2<CountryItem, AdapterPhoneRegionBinding>) {
            adapter.r(CountryDelegate(adapter, onCountryClick))
        }
    }
