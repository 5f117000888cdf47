/*
 * Keeps the user's session and profile state behind UserUtilService. A few values live only in
 * memory: the token with its set time, a cached device id, email, review ids and the redirect
 * screen. Most values are persisted in Prefs under fixed keys, and notification settings and user
 * data go to the Room database. The account type stored under "account_type" decides which stored
 * profile and which editable-data key the reads and writes use, so switchToHost and switchToGuest
 * change what currentUser, getEditableUserData and saveEditableData touch. Language and user agent
 * are handed to the AuthRepository. clear returns everything to a logged-out guest state, while
 * refresh starts a background profile reload.
 */
package io.galrerio.rentals.refactor.utils.profile

import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import android.content.Context
import androidx.room.withTransaction
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.data.booking.DiscountInformation
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.db.AppDatabase
import app.utils.prefs.Prefs
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.util.UUID

class UserUtilServiceImpl(
    context: Context, val prefs: Prefs, val db: AppDatabase, val tokenService: TokenManager,
    val profileSettingsService: AuthRepository
) : UserUtilService {
    /**
     * The token is held only in memory with the time it was set; tokenTimestamp starts at 0, so
     * getToken returns an empty string until setToken has been called.
     */
    private var token: String = ""
    private var tokenTimestamp: Long = 0
    /**
     * Caches the id that getDeviceId reads or creates, so once it is filled Prefs are no longer
     * read for it.
     */
    private var deviceId: String = ""
    /**
     * Email, review ids and redirect screen are kept in memory only and are not written to Prefs
     * here.
     */
    private var email: String = ""
    private var reviewId = ""
    private var reviewExtra: String? = ""
    override var discountInformation: DiscountInformation? = null

    override fun getReviewId(): String = reviewId

    override fun setReviewIds(reviewId: String, reviewExtra: String?) {
        this.reviewId = reviewId
        this.reviewExtra = reviewExtra
    }

    override fun getReviewExtra(): String? = reviewExtra

    private var redirectScreen = ""

    override fun setRedirectScreen(screen: String) {
        redirectScreen = screen
    }

    override fun hasUserAgent(): Boolean {
        return prefs.contains("user_agent")
    }

    override fun saveUserAgent(userAgent: String) = profileSettingsService.setUserAgent(userAgent)

    /**
     * Initialization here means only that a language has been set in the repository.
     */
    override fun isInitialized(): Boolean = profileSettingsService.isLanguageSet()

    /**
     * Writes back the language the repository already returns, re-applying it through the
     * repository.
     */
    override fun reset() = profileSettingsService.setLanguage(profileSettingsService.getLanguage())

    // The cached token is dropped once it is older than an hour
    override fun getToken(): String = when (tokenTimestamp + 3600_000 < System.currentTimeMillis()) {
        // Once expired, the call both returns an empty string and clears the field; for example, a
        // token set at time T is served until T + 3,600,000 ms and then needs a new setToken.
        true -> "".also { token = "" }
        false -> token
    }

    override fun userAuthorized(): Boolean {
        return tokenService.userAuthorized()
    }

    override fun getPromoCodeUnchecked(): String {
        return prefs.get("promo_code_unchecked", String::class.java, "")
    }

    override fun hasPushToken(): Boolean {
        // Defaults to true when nothing is stored; setPushTokenEnabled writes the same key.
        return prefs.get("device_push_token", Boolean::class.javaObjectType, true)
    }

    override
    fun getPromoCodeSaved(): String {
        return prefs.get("promo_code_saved", String::class.java, "")
    }

    override fun getEmail(): String {
        return email
    }

    override fun setEmail(email: String) {
        this.email = email
    }

    /**
     * Re-evaluated on every access: it reads the account type, then the matching stored profile,
     * so it follows switchToHost and switchToGuest at once.
     */
    override val currentUser: ProfileAccountData.Profile
        get() = when (getAccountType()) {
            AccountType.GUEST -> getGuestProfile()
            AccountType.HOST -> getHostProfile()
        }

    override fun isFirstRun(): Boolean {
        return prefs.get("first_run", Boolean::class.javaObjectType, true)
    }

    override fun markFirstRunDone() {
        prefs.put(false, "first_run")
    }

    override fun setPromoCodeSaved(promoCode: String?) {
        // A null promo code is stored as an empty string, which is also what getPromoCodeSaved
        // returns when nothing is stored.
        prefs.put(promoCode ?: "", "promo_code_saved")
    }

    override fun setToken(token: String) {
        this.token = token
        tokenTimestamp = System.currentTimeMillis()
    }

    override fun getHostProfile(): ProfileAccountData.Profile {
        return prefs.get("host", ProfileAccountData.Profile::class.java, ProfileAccountData.Profile.USER_EMPTY)
    }

    override fun getGuestProfile(): ProfileAccountData.Profile {
        return prefs.get("guest", ProfileAccountData.Profile::class.java, ProfileAccountData.Profile.USER_EMPTY)
    }

    override fun getLanguage(): ProfileSettingLanguage {
        return profileSettingsService.getLanguage()
    }

    override fun switchToHost() {
        prefs.put(AccountType.HOST.value, "account_type")
    }

    override fun saveProfiles(guest: ProfileAccountData.Profile, host: ProfileAccountData.Profile?) {
        prefs.put(guest, "guest")
        // A missing host profile is stored as USER_EMPTY, so getHostProfile returns the same value
        // as after a clear.
        prefs.put(host ?: ProfileAccountData.Profile.USER_EMPTY, "host")
    }

    override fun switchToGuest() {
        prefs.put(AccountType.GUEST.value, "account_type")
    }

    /**
     * A null code leaves the language unchanged; otherwise DEFAULT_LANGUAGE is copied with only
     * its Android locale replaced.
     */
    override fun setLanguage(code: String?) {
        // The code is the language's Android locale, the id of a ProfileSettingLanguage
        code?.let { profileSettingsService.setLanguage(ProfileSettingLanguage.DEFAULT_LANGUAGE.copy(localeAndroid = it)) }
    }

    override fun getEditableUserData(): ProfileAccountEditData {
        // The fallback is built from the current profile, so an account whose key was never saved
        // still gets data based on its own profile.
        val defaultData: ProfileAccountEditData = ProfileAccountEditData.defaultData(currentUser)
        return when (getAccountType()) {
            AccountType.GUEST -> prefs.get("user_editable_data_guest", ProfileAccountEditData::class.java, defaultData)
            AccountType.HOST -> prefs.get("user_editable_data_host", ProfileAccountEditData::class.java, defaultData)
        }
    }

    override fun saveEditableData(userData: ProfileAccountEditData) {
        // The target key depends on the account type at call time, so a save made after switching
        // accounts goes to the other account's slot.
        when (getAccountType()) {
            AccountType.GUEST -> prefs.put(userData, "user_editable_data_guest")
            AccountType.HOST -> prefs.put(userData, "user_editable_data_host")
        }
    }

    override fun setVerificationData(verifyData: VerifyData) {
        prefs.put(verifyData, "verify")
    }

    // Uses the cached id, then the stored one, and creates a new id when none is stored yet
    override fun getDeviceId(): String = when (deviceId.isNotEmpty()) {
        true -> deviceId
        false -> {
            var id = prefs.get("device_id", String::class.java, "")
            // An empty stored id counts as missing, so a random UUID is generated and persisted
            // for later launches.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString()
                prefs.put(id, "device_id")
            }
            deviceId = id
            id
        }
    }

    override fun isGuest(): Boolean = getAccountType() == AccountType.GUEST

    override fun getSessions(): ProfileSessionsItem? {
        return prefs.get("session", ProfileSessionsItem::class.java, ProfileSessionsItem.EMPTY_SESSION)
    }

    override fun setSession(session: ProfileSessionsItem) {
        prefs.put(session, "session")
    }

    override fun getVerificationData(): VerifyData? {
        return prefs.get("verify", VerifyData::class.java, VerifyData.NOT_VERIFIED)
    }

    override fun getAccountType(): AccountType {
        // Defaults to GUEST when unset; a stored value matching neither 1 nor 2 makes first throw
        // NoSuchElementException.
        val index: Int = prefs.get("account_type", Int::class.javaObjectType, AccountType.GUEST.value)
        return AccountType.values().first { it.value == index }
    }

    override fun hasVerifiedPhones(): Boolean {
        // Reads the same key that setVerificationData writes, falling back to NOT_VERIFIED when
        // nothing is stored.
        return !prefs.get("verify", VerifyData::class.java, VerifyData.NOT_VERIFIED).phones.isEmpty()
    }

    /**
     * Returns at once; the reload runs on the IO dispatcher in a new scope that is not tied to
     * this object's lifetime.
     */
    override fun refresh() {
        // The profile repository stores what it reads back here (setProfiles, setSessions,
        // setVerifyData); it is built on this service, so it is looked up when called.
        CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<ProfileRepository>().accountCurrent() }
    }

    override fun setPromoCodeUnchecked(promoCodeUnchecked: String?) {
        // As with the saved code, null is stored as an empty string, matching the getter's
        // default.
        prefs.put(promoCodeUnchecked ?: "", "promo_code_unchecked")
    }

    override suspend fun setSettingsNotifications(list: List<ProfileSettingsNotificationsData>) {
        // Existing records are deleted first so that only the newly saved list remains.
        db.notificationsDao().delete()
        db.notificationsDao().save(ProfileSettingsNotificationsDataSave(1, list))
    }

    override fun setPushTokenEnabled(enabled: Boolean) {
        prefs.put(enabled, "device_push_token")
    }

    override suspend fun getSettingsNotifications(): List<ProfileSettingsNotificationsData>? {
        // An empty stored list comes back as null, so after clear this getter returns null rather
        // than an empty list.
        return db.notificationsDao().load()?.list.takeIf { it?.isNotEmpty() == true }
    }

    override suspend fun clear() {
        // Resets the Prefs entries first, then clears user data inside one database transaction,
        // then logs out through the token service, and finally drops the in-memory token; the
        // editable-data keys get the not-logged-in value rather than a profile-based default.
        saveProfiles(ProfileAccountData.Profile.USER_EMPTY, ProfileAccountData.Profile.USER_EMPTY)
        setSession(ProfileSessionsItem.EMPTY_SESSION)
        switchToGuest()
        prefs.put(ProfileAccountEditData.USER_EDIT_NOT_LOGGED, "user_editable_data_guest")
        prefs.put(ProfileAccountEditData.USER_EDIT_NOT_LOGGED, "user_editable_data_host")
        setPushTokenEnabled(true)
        setSettingsNotifications(emptyList())
        switchToGuest()
        db.withTransaction { db.clearUserData() }
        tokenService.logOut()
        token = ""
    }

}
