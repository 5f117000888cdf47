package app.profile.settings

import io.galrerio.rentals.refactor.data.booking.DiscountInformation
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.utils.profile.AccountType

/**
 * The signed-in user's session, profiles and settings kept on the device
 * (implemented by UserUtilServiceImpl).
 */
interface UserUtilService {
    val currentUser: ProfileAccountData.Profile
    fun currentAccount(): ProfileAccountData.Profile = currentUser

    fun getReviewId(): String
    fun setReviewIds(reviewId: String, reviewExtra: String?)
    fun getReviewExtra(): String?
    /** The screen to go back to once sign-in completes; "" for none. */
    fun setRedirectScreen(screen: String)
    fun hasUserAgent(): Boolean
    fun saveUserAgent(userAgent: String)
    /** Whether the app's language has been chosen and stored; reset stores the current one. */
    fun isInitialized(): Boolean
    fun reset()
    fun getToken(): String
    fun setToken(token: String)
    fun userAuthorized(): Boolean
    fun getPromoCodeUnchecked(): String
    fun setPromoCodeUnchecked(promoCodeUnchecked: String?)
    fun getPromoCodeSaved(): String
    fun setPromoCodeSaved(promoCode: String?)
    /** A promo code from a link: kept unchecked until the booking checks it. */
    fun savePromoCode(promoCode: String) = setPromoCodeUnchecked(promoCode)
    fun setPromoCode(promoCode: String) = setPromoCodeUnchecked(promoCode)
    /** What the saved promo code gives off, as its last check answered; null once a check fails. */
    var discountInformation: DiscountInformation?
    fun hasPushToken(): Boolean
    fun setPushTokenEnabled(enabled: Boolean)
    fun getEmail(): String
    fun setEmail(email: String)
    fun isFirstRun(): Boolean
    fun markFirstRunDone()
    fun getHostProfile(): ProfileAccountData.Profile
    fun getGuestProfile(): ProfileAccountData.Profile
    fun saveProfiles(guest: ProfileAccountData.Profile, host: ProfileAccountData.Profile?)
    fun getLanguage(): ProfileSettingLanguage
    fun setLanguage(code: String?)
    fun switchToHost()
    fun switchToGuest()
    fun getEditableUserData(): ProfileAccountEditData
    fun saveEditableData(userData: ProfileAccountEditData)
    fun getVerificationData(): VerifyData?
    fun setVerificationData(verifyData: VerifyData)
    fun getDeviceId(): String
    fun isGuest(): Boolean
    fun getAccountType(): AccountType
    fun getSessions(): ProfileSessionsItem?
    fun setSession(session: ProfileSessionsItem)
    fun hasVerifiedPhones(): Boolean
    /** The host flow verifies the phone: a host with a verified phone goes on without it. */
    fun isVerified(): Boolean = hasVerifiedPhones()
    /** Reloads the signed-in profile from the server and stores it (after a host creates a listing). */
    fun refresh()
    suspend fun setSettingsNotifications(list: List<ProfileSettingsNotificationsData>)
    suspend fun getSettingsNotifications(): List<ProfileSettingsNotificationsData>?
    suspend fun clear()
}
