package app.properties

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency

/**
 * The working copy of a listing that the price, currency and discount steps edit; the screens hand
 * [listingData] to the host view model, which saves it (listings/update).
 */
class ListingCurrencyViewModel(listing: HostListingData) : BaseViewModel() {

    val listingData: HostListingData = listing.copy(listing = listing.listing.copy())

    /** The listing's currency as shown next to the price. */
    val currencyLive = MutableLiveData<ProfileSettingCurrency>(listingData.listing.currency)

    /** The typed nightly price goes into the working copy. */
    val priceProperty = object : MutableLiveData<Float>() {
        override fun setValue(value: Float?) {
            super.setValue(value)
            listingData.listing.base_price_usd = value ?: 0f
        }
    }

    /** The currency picked in the currency list goes into the working copy and the shown code. */
    val currencyProperty = object : MutableLiveData<ProfileSettingCurrency>() {
        override fun setValue(value: ProfileSettingCurrency?) {
            super.setValue(value)
            listingData.listing.currency = value
            currencyLive.value = value
        }
    }
}
