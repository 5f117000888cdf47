/*
 * Holds a host's editable listing address and neighborhood description. Each change coming from
 * the address view rebuilds the immutable HostAddressFullData with copy and republishes its
 * validity through validityState. Coordinates come from three places: a map point, reverse
 * geocoding with Android's Geocoder, or, when they are missing, a forward lookup through the
 * repository using city and country. onAction first checks each UpdateLocationAction with
 * isActionSatisfied, then saves the address with updateLocation in viewModelScope and emits
 * follow-up actions that depend on the requested action.
 */
package app.properties

import app.calendar.state.makeBtnSingleRequestWithDefaults
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as x_2
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import org.osmdroid.util.GeoPoint
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView
import java.util.Locale
import kotlinx.coroutines.launch

class HostAddressViewModel constructor(
    private val listingId: String,
    var address: HostAddressFullData,
    neighborhoodDescription: String,
    private val repository: HostRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider, FullAddressView.AddressListener {

    /**
     * Keeps the constructor's description when it is non-empty, otherwise the same empty default;
     * the exit action copies whatever value this holds into the saved listing.
     */
    var neighborhoodDescription: String = ""

    init {
        if (neighborhoodDescription.isNotEmpty()) {
            this.neighborhoodDescription = neighborhoodDescription
        }
    }

    /**
     * Receives address.isValid() after each field, geocode or country change; setLocation is the
     * one setter that leaves it untouched.
     */
    val validityState = x_2<Boolean>()
    /**
     * Renaming the generated getter keeps it from clashing on the JVM with the getProgress()
     * override below.
     */
    @get:JvmName("progressValue")
    val progress: x_2<ButtonState> = x_2()

    override fun getProgress() = progress
    val secondaryState = x_2<ButtonState>()

    val selectedCountry: x_2<CountryItem> = x_2()

    /**
     * Only the coordinates change and validityState is not republished, so observers keep the
     * previous validity until another edit.
     */
    fun setLocation(l: GeoPoint) {
        address = address.copy(location = LocationItem(l.latitude, l.longitude))
    }

    /**
     * Every listener below replaces the whole data object through copy and then re-evaluates
     * validity. The apartment text goes into street2.
     */
    override fun onAptChanged(newApt: String) {
        address = address.copy(street2 = newApt)
        validityState.setValue(address.isValid())
    }

    override fun onZipChanged(newZip: String) {
        address = address.copy(postcode = newZip)
        validityState.setValue(address.isValid())
    }

    override fun onStreetChanged(newStreet: String) {
        address = address.copy(street = newStreet)
        validityState.setValue(address.isValid())
    }

    override fun onCityChanged(newCity: String) {
        address = address.copy(city = newCity)
        validityState.setValue(address.isValid())
    }

    override fun onStateChanged(newState: String) {
        address = address.copy(state = newState)
        validityState.setValue(address.isValid())
    }

    /**
     * Geocoder runs synchronously on the calling thread and asks for at most one result; a null or
     * empty result returns without touching the address or validity.
     */
    fun updateAddressFromLocation(context: Context, location: Location, fullAddressOnly: Boolean) {
        val addresses: List<Address> =
            Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1) ?: return
        val addressUpdated = addresses.firstOrNull() ?: return
        // Replaces every field with the geocoded values, discarding anything typed earlier; fields
        // the geocoder lacks come back as null.
        if (fullAddressOnly) {
            address = HostAddressFullData(
                LocationItem(location.latitude, location.longitude),
                addressUpdated.locality,
                CountryItem.EMPTY_COUNTRY.copy(addressUpdated.countryCode, addressUpdated.countryName),
                addressUpdated.postalCode,
                addressUpdated.adminArea,
                addressUpdated.thoroughfare,
                addressUpdated.subThoroughfare
            )
        } else {
            // Only the coordinates change here. Every other field keeps its current value.
            address = address.copy(location = LocationItem(location.latitude, location.longitude))
        }
        validityState.setValue(address.isValid())
    }

    /**
     * Asks the view to open the country picker; the chosen country comes back through setCountry.
     */
    override fun onCountryClicked() {
        sendAction(UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_COUNTRY)
    }

    fun setCountry(country: CountryItem) {
        address = address.copy(country = country)
        selectedCountry.setValue(country)
        validityState.setValue(address.isValid())
    }

    /**
     * Any other ActionEvent type fails this cast with ClassCastException.
     */
    fun onAction(action: ActionEvent) {
        action as UpdateLocationAction
        // When the check fails, only the exit action is forwarded, and nothing is saved; the map
        // action is handled by the missing-field checks at the end.
        if (!isActionSatisfied(action)) {
            if (action == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION) {
                sendAction(action)
            }
        } else {
            viewModelScope.launch {
                var query = ""
                // Without coordinates, look them up from city and country first
                if (address.location == LocationItem.EMPTY_LOCATION) {
                    query = address.city ?: ""
                    if (!address.country?.name.isNullOrBlank()) {
                        if (query.isNotEmpty()) {
                            query += ", "
                        }
                        query += address.country!!.name
                    }
                    if (query.isNotEmpty()) {
                        progress.setValue(ButtonState.LOADING)
                        // Only the first match's coordinates are used, and only if the lookup
                        // returned any.
                        applyStateResultSilently(repository.getAddress(query)) {
                            if (it.isNotEmpty()) {
                                address = address.copy(location = it[0].location)
                            }
                        }
                    }
                }
                // The exit action reports its button progress through ExitProgressProvider instead
                // of this view model's own progress.
                var progressProvider: ProgressProvider = this@HostAddressViewModel
                if (action == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION) {
                    progressProvider = ExitProgressProvider(this@HostAddressViewModel)
                }
                makeBtnSingleRequestWithDefaults(
                    {
                        repository.updateLocation(
                            listingId,
                            address
                        )
                    },
                    {
                        when {
                            // The caller first receives the exit action itself, then the saved
                            // result with its listing neighborhood replaced by the current
                            // description.
                            action == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION -> {
                                sendAction(action)
                                val actionData = UpdateLocationAction.Companion.UPDATE_LOCATION_WITH_DATA(
                                    it.copy(listing = it.listing.copy(neighborhood = this@HostAddressViewModel.neighborhoodDescription))
                                )
                                sendAction(actionData)
                            }
                            // These three actions forward the saved result as an AddressAction;
                            // any other action that passes the check gets no follow-up after
                            // saving.
                            action == UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_MAP ||
                                    action == UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_AMENITIES ||
                                    action == UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_ADDRESS -> {
                                sendAction(AddressAction((it)))
                            }
                        }
                    }, progressProvider = progressProvider
                )
            }
        }
        // A missing street and a missing city each send their own event, so one call can emit
        // both.
        if (!isActionSatisfied(action)) {
            if (action == UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_MAP) {
                if (address.street.isNullOrBlank()) {
                    sendAction(MissingAddressAction.MissingStreetAction)
                }
                if (address.city.isNullOrBlank()) {
                    sendAction(MissingAddressAction.MissingCityAction)
                }
            }
        }
    }

    /**
     * The map needs only a non-blank city and street; every other action requires the full
     * address.isValid().
     */
    fun isActionSatisfied(action: UpdateLocationAction): Boolean {
        return if (action == UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_MAP) {
            !address.city.isNullOrBlank() && !address.street.isNullOrBlank()
        } else {
            address.isValid()
        }
    }

    var ready: Boolean = true

    /**
     * Events telling the view which field blocks opening the map.
     */
    sealed class MissingAddressAction : ActionEvent {
        object MissingStreetAction : MissingAddressAction()
        object MissingCityAction : MissingAddressAction()
    }
}
