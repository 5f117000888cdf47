/*
 * Hosts an editable address form. The constructor inflates it through data binding, sends clicks
 * on the country field to the AddressListener and attaches one watcher to each of the five text
 * fields. The setters write the country name, field errors or a whole HostAddressFullData into the
 * form. Because setAddress uses setText on watched fields, the attached watchers see those writes
 * just as they see typing.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.karta.R
import app.databinding.AddressFormBindingBase
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.profile.CountryItem
import listeners.AptWatcher
import listeners.CityWatcher
import listeners.StateWatcher
import listeners.StreetWatcher
import listeners.ZipWatcher

class FullAddressView : FrameLayout {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Receives country clicks. It is read at click time, so it may be set after construction.
     * While it is null, the click is dropped.
     */
    var container: AddressListener? = null

    val binding: AddressFormBindingBase

    /**
     * The country is reported as a click that carries no value. The other callbacks take the field
     * text as a String.
     */
    interface AddressListener {
        fun onCountryClicked()
        fun onStreetChanged(s: String)
        fun onZipChanged(s: String)
        fun onAptChanged(s: String)
        fun onCityChanged(s: String)
        fun onStateChanged(s: String)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        val binding: AddressFormBindingBase =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.full_address_view, this, true)

        this.binding = binding

        with(binding.countryEdit) {
            setOnClickListener { container?.onCountryClicked() }
        }

        with(binding.streetEdit) {
            // Each watcher is handed this view rather than the current container, which is still
            // null at this point.
            addTextChangedListener(StreetWatcher(this@FullAddressView))
        }
        with(binding.aptEdit) {
            addTextChangedListener(AptWatcher(this@FullAddressView))
        }
        with(binding.cityEdit) {
            addTextChangedListener(CityWatcher(this@FullAddressView))
        }
        with(binding.stateEdit) {
            addTextChangedListener(StateWatcher(this@FullAddressView))
        }
        with(binding.zipEdit) {
            addTextChangedListener(ZipWatcher(this@FullAddressView))
        }
    }

    fun setCountry(countryItem: CountryItem) {
        binding.countryEdit.setText(countryItem.name)
    }

    fun setStreetError(error: String) {
        // The error is shown on the layout that wraps the field, not on the edit field itself.
        binding.streetLayout.error = error
    }

    fun setCityError(error: String) {
        binding.cityLayout.error = error
    }

    /**
     * postcode goes to the zip field and street2 to the apt field. A null country passes null to
     * setText, which TextView shows as empty text.
     */
    fun setAddress(address: HostAddressFullData) {
        with(binding) {
            countryEdit.setText(address.country?.name)
            streetEdit.setText(address.street)
            zipEdit.setText(address.postcode)
            aptEdit.setText(address.street2)
            cityEdit.setText(address.city)
            stateEdit.setText(address.state)
        }
    }
}
