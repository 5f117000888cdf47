/*
 * Declares the account contract used by the data layer: country, state and city lookups; account
 * and profile reads and edits; social and password sign-in; sign-up; email and phone verification;
 * password reset; session management; and the lists behind the profile screens. Every suspend
 * method except getListCountryPhoneCodes returns a ResultWrapper, so callers handle success and
 * failure the same way. The final three functions do not suspend and return their lists directly.
 * Several list-editing calls take the AdapterEntity items now on screen and give back the list to
 * show next.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.GoogleItem
import io.galrerio.rentals.refactor.data.profile.LegalPDFItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileContainer
import io.galrerio.rentals.refactor.data.profile.ProfileExistsInfoWithCountry
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.SignUpData
import io.galrerio.rentals.refactor.data.profile.payment.CityItem
import io.galrerio.rentals.refactor.data.profile.payment.StateItem
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

interface ProfileRepository {

    /**
     * The three lookups share a search-text parameter; states and cities also take a country
     * value.
     */
    suspend fun getCountriesFromApi(
        search: String
    ): ResultWrapper<List<CountryItem>>

    suspend fun getStatesFromApi(
        country: String,
        search: String
    ): ResultWrapper<List<StateItem>>

    suspend fun getCitiesFromApi(
        country: String,
        search: String
    ): ResultWrapper<List<CityItem>>

    suspend fun accountCurrent(): ResultWrapper<ProfileContainer>

    suspend fun accountExistsEmail(
        email: String,
        urlBase: String
    ): ResultWrapper<ProfileExistsInfoWithCountry>

    suspend fun accountProfilePublic(
        profile_id: String
    ): ResultWrapper<ProfileAccountEditData>

    suspend fun accountProfileEdit(
        profile_id: String
    ): ResultWrapper<ProfileAccountEditData>

    suspend fun accountProfileEditSave(
        body: ProfileAccountEditData
    ): ResultWrapper<ProfileAccountEditData>

    suspend fun accountProfileEditSaveCountry(
        country: CountryItem
    ): ResultWrapper<Success>

    suspend fun accountSessionsEnd(): ResultWrapper<Success>

    suspend fun accountDeviceTokenRefresh(
        deviceToken: String
    ): ResultWrapper<Success>


    /**
     * Facebook sign-in has two steps: facebookAuth yields an optional string, and the token
     * obtained from that flow is passed to facebookAuthFinish to get the account.
     */
    suspend fun facebookAuth(): ResultWrapper<String?>

    suspend fun facebookAuthFinish(
        token: String
    ): ResultWrapper<ProfileAccountData>


    /**
     * Google sign-in works the same way: googleAuth returns a GoogleItem, and the redirect, state
     * and code from that flow complete the login in googleAuthFinish.
     */
    suspend fun googleAuth(): ResultWrapper<GoogleItem>

    suspend fun googleAuthFinish(
        redirect: String,
        state: String,
        code: String
    ): ResultWrapper<ProfileAccountData>


    /**
     * filterCountries and isCodeSearch default to false. The phone-code variant returns a bare
     * list, so its failures are not wrapped in a ResultWrapper.
     */
    suspend fun getListCountry(
        search: String,
        filterCountries: Boolean = false
    ): ResultWrapper<List<CountryItem>>

    suspend fun getListCountryPhoneCodes(
        search: String,
        isCodeSearch: Boolean = false
    ): List<CountryPhoneItem>

    /**
     * The current items go in and the list to display next comes back inside the wrapper.
     */
    suspend fun changePass(
        oldPass: String,
        newPass: String,
        items: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>


    /**
     * Session paging follows the cursor pattern, with header and footer entries handed in with the
     * cursor for building the PagerResult.
     */
    suspend fun sessions(
        header: List<AdapterEntity>,
        footer: List<AdapterEntity>,
        cursorEntity: CursorItem
    ): ResultWrapper<PagerResult>

    /**
     * Ending one session or all of them takes the chosen session and the current items and returns
     * an updated item list.
     */
    suspend fun sessionsLogout(
        profileSessionsItem: ProfileSessionsItem,
        items: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>

    suspend fun sessionsLogoutAll(
        profileSessionsItem: ProfileSessionsItem,
        items: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>


    /**
     * Email confirmation is a request step followed by a code step for the same address.
     */
    suspend fun accountConfirmEmail(
        email: String
    ): ResultWrapper<Success>

    suspend fun accountConfirmEmailCode(
        email: String,
        code: String
    ): ResultWrapper<Success>


    /**
     * accountId defaults to null, so the call can be made without an account id.
     */
    suspend fun verifyStatus(
        accountId: String? = null
    ): ResultWrapper<VerifyData>

    suspend fun verifyPhone(
        code: String,
        phone: String
    ): ResultWrapper<Success>

    suspend fun verifyPhoneConfirm(
        message: String,
        code: String,
        phone: String
    ): ResultWrapper<Success>

    /**
     * Unlike the other phone calls, this one returns profile edit data rather than Success.
     */
    suspend fun verifyPhoneNoCode(
        code: String,
        phone: String,
        profileId: String
    ): ResultWrapper<ProfileAccountEditData>


    suspend fun login(
        email: String,
        password: String
    ): ResultWrapper<ProfileAccountData>

    suspend fun create(
        firstName: String,
        lastName: String,
        birthday: String,
        email: String,
        password: String,
        sendOffers: Boolean
    ): ResultWrapper<SignUpData>

    /**
     * A successful result may still hold a null account, so callers must check the value and not
     * only the wrapper.
     */
    suspend fun completeLogin(
        token: String
    ): ResultWrapper<ProfileAccountData?>

    suspend fun currencyList(): ResultWrapper<List<ProfileSettingCurrency>>

    /**
     * Password reset begins here and continues with resetPasswordConfirm. passwordResetChange or
     * changePassAndLoginUser then sets the new password, and the latter returns sign-up data.
     */
    suspend fun resetPassword(
        email: String
    ): ResultWrapper<ProfileResetPassEmail>

    suspend fun resetPasswordConfirm(
        account_id: String,
        method: String,
        email: String,
        code: String
    ): ResultWrapper<ProfileResetPassEmail>

    suspend fun changePassAndLoginUser(
        token: String,
        newPassword: String
    ): ResultWrapper<SignUpData>

    suspend fun passwordResetChange(
        account_id: String,
        new_password: String,
        secret: String
    ): ResultWrapper<Success>


    /**
     * Quick creation and its confirmation both return an optional string on success.
     */
    suspend fun createQuick(
        firstName: String,
        lastName: String,
        email: String,
        phoneCountry: String,
        phone: String
    ): ResultWrapper<String?>

    suspend fun confirmQuick(
        email: String,
        confirmCode: String
    ): ResultWrapper<String?>


    suspend fun isAccountAutoCreated(): ResultWrapper<Boolean>


    fun getProfileMenu(): List<AdapterEntity>
    fun getProfileSignUp(): List<AdapterEntity>
    fun getProfileLegal(): List<LegalPDFItem>

}
