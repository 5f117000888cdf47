/*
 * Top-level screen model that holds the repositories and the user service and hands each load to
 * its own job or continuation object, built from this model or from the caller's arguments. The
 * load functions are suspend functions, so the caller chooses the coroutine. logout, by contrast,
 * starts its own coroutine in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.MainRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import kotlinx.coroutines.launch

class MainViewModel(
    val mainRepository: MainRepository,
    val profileRepository: ProfileRepository,
    val profileSettingRepository: ProfileSettingRepository,
    val userUtils: UserUtilService,
    val apartmentRepository: ApartmentRepository
) : BaseViewModel() {

    internal var isRefreshing = false

    /** Whether the host landing has asked for the location in this run of the app (it asks once). */
    var locationPromptShown = false

    /**
     * Runs in viewModelScope, so clear() may finish after logout returns and is cancelled if the
     * model is cleared first.
     */
    fun logout() {
        viewModelScope.launch { userUtils.clear() }
    }

    /**
     * Logged in means that currentUser is anything other than the USER_EMPTY sentinel, compared
     * with !=, which uses equals.
     */
    fun isLoggedIn(): Boolean = userUtils.currentUser != ProfileAccountData.Profile.USER_EMPTY

    suspend fun loadDefaultData() = LoadDefaultDataJob(this)()

    suspend fun checkCurrency() = CheckCurrencySuspend(this).checkCurrency()

    /**
     * onSuccess receives the short item, while onError takes no argument, so no error detail
     * reaches the caller.
     */
    suspend fun loadApartmentData(
        headerItem: ApartmentDetailsHeaderItem,
        searchHeaderItem: TopSearchHeaderItem?,
        onSuccess: (ApartmentDetailsShortItem) -> Unit,
        onError: () -> Unit
    ) = LoadApartmentDataJob(this, headerItem, searchHeaderItem, onSuccess, onError)()

    suspend fun loadSwitchData(
        deepLinkSwitch: DeepLinkSwitch,
        onsuccess: (TopSearchHeaderItem, SwitchResultItem, Triple<ApartmentDetailsDataItem, ApartmentDetailsDataItem, ApartmentPaymentData>) -> Unit,
        onerror: () -> Unit
    ) = SwitchDataContinuation(deepLinkSwitch, onsuccess, onerror)
}
