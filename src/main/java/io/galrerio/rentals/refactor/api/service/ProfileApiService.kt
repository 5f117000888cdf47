/*
 * Declares, as Retrofit suspend functions, the HTTP calls for accounts and sign-in, sessions,
 * email and phone verification, KYC, profiles, pay-in and payout methods, notification settings,
 * and country, state, city and currency lookups. Retrofit generates the implementation: each path
 * is relative and resolves against the client's base URL, and each @Body is serialized by the
 * configured converter. Methods that return a body type throw on a non-2xx status. The two OAuth
 * login calls return Response instead, so the caller reads the status and headers itself. Callers
 * decide the order of calls in the multi-step flows.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.CursorOnlyRequestBody
import io.galrerio.rentals.refactor.api.request.ProfileChangePasswordBody
import io.galrerio.rentals.refactor.api.request.ProfileConfirmEmailBody
import io.galrerio.rentals.refactor.api.request.ProfileCreateBody
import io.galrerio.rentals.refactor.api.request.ProfileEmailBody
import io.galrerio.rentals.refactor.api.request.ProfileFacebookBody
import io.galrerio.rentals.refactor.api.request.ProfileGoogleBody
import io.galrerio.rentals.refactor.api.request.ProfileRequestLoginBody
import io.galrerio.rentals.refactor.api.request.ProfileResetPasswordChangeBody
import io.galrerio.rentals.refactor.api.request.ProfileResetPasswordEmailBody
import io.galrerio.rentals.refactor.api.request.ProfileSettingsNotificationsBody
import io.galrerio.rentals.refactor.api.request.billing.PaymentListRequest
import io.galrerio.rentals.refactor.api.request.billing.PayoutRequestCanada
import io.galrerio.rentals.refactor.api.request.billing.PayoutRequestGB
import io.galrerio.rentals.refactor.api.request.billing.PayoutRequestUSA
import io.galrerio.rentals.refactor.api.request.billing.PayoutsDefaultRequest
import io.galrerio.rentals.refactor.api.request.billing.PayoutsListRequest
import io.galrerio.rentals.refactor.api.request.billing.PayoutsRemoveRequest
import io.galrerio.rentals.refactor.api.request.billing.PayoutsRequest
import io.galrerio.rentals.refactor.api.request.profile.AddCreditCardBody
import io.galrerio.rentals.refactor.api.request.profile.DeviceApiBody
import io.galrerio.rentals.refactor.api.request.profile.KYCUploadBody
import io.galrerio.rentals.refactor.api.request.profile.ProfileAccountEditDataApiBody
import io.galrerio.rentals.refactor.api.request.profile.ProfilePaymentDefaultApiBody
import io.galrerio.rentals.refactor.api.request.profile.ProfilePaymentDeleteApiBody
import io.galrerio.rentals.refactor.api.request.profile.ProfileQuickConfirmAccount
import io.galrerio.rentals.refactor.api.request.profile.ProfileQuickCreateAccount
import io.galrerio.rentals.refactor.api.request.profile.ProfileSessionsDeleteApiBody
import io.galrerio.rentals.refactor.api.request.profile.RegisterCreditCardBody
import io.galrerio.rentals.refactor.api.request.profile.VerifyConfirmPhoneBody
import io.galrerio.rentals.refactor.api.request.profile.VerifyPhoneBody
import io.galrerio.rentals.refactor.api.response.common.CitiesApiResponse
import io.galrerio.rentals.refactor.api.response.common.CountriesApiResponse
import io.galrerio.rentals.refactor.api.response.common.StatesApiResponse
import io.galrerio.rentals.refactor.api.response.entity.profile.CardRegisterApiEntity
import io.galrerio.rentals.refactor.api.response.profile.BillingInfoApiResponse
import io.galrerio.rentals.refactor.api.response.profile.BillingListApiResponse
import io.galrerio.rentals.refactor.api.response.profile.CurrencyResponse
import io.galrerio.rentals.refactor.api.response.profile.KycApiStatusResponse
import io.galrerio.rentals.refactor.api.response.profile.PayoutApiResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountEditResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAuthLocationResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileEmailResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileExistsEmailResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsDataResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsSettingsDataResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileSessionsResponse
import io.galrerio.rentals.refactor.api.response.profile.TokenResponse
import io.galrerio.rentals.refactor.data.Success
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApiService {

    /**
     * This is one of eight methods that return TokenResponse. The others are create, createQuick,
     * confirmQuick, passwordResetChange, the two OAuth finalize calls and accountSessionsRefresh.
     */
    @POST("accounts/auth")
    suspend fun login(@Body body: ProfileRequestLoginBody): TokenResponse

    @POST("accounts/create")
    suspend fun create(@Body body: ProfileCreateBody): TokenResponse

    @POST("accounts/quick/create")
    suspend fun createQuick(@Body body: ProfileQuickCreateAccount): TokenResponse

    @POST("accounts/quick/confirm")
    suspend fun confirmQuick(@Body body: ProfileQuickConfirmAccount): TokenResponse

    /**
     * Sends the email in a POST body rather than a query string, and answers with
     * ProfileExistsEmailResponse instead of Success.
     */
    @POST("accounts/checkExists")
    suspend fun accountExistsEmail(@Body body: ProfileEmailBody): ProfileExistsEmailResponse

    /**
     * Email verification takes two calls. This one posts the address to .../start, then
     * accountConfirmEmailCode posts a ProfileConfirmEmailBody to the bare path. Both answer only
     * with Success.
     */
    @POST("accounts/verify/email/start")
    suspend fun accountConfirmEmail(@Body body: ProfileEmailBody): Success

    @POST("accounts/verify/email")
    suspend fun accountConfirmEmailCode(@Body body: ProfileConfirmEmailBody): Success

    @GET("accounts/current")
    suspend fun accountCurrent(): ProfileAccountResponse

    /**
     * Password reset takes three calls on a shared prefix: reset with the email, reset/confirm
     * with a ProfileResetPasswordEmailBody, and reset/change. Only reset/change returns a
     * TokenResponse.
     */
    @POST("accounts/password/reset")
    suspend fun passwordReset(@Body body: ProfileEmailBody): ProfileEmailResponse

    @POST("accounts/password/reset/confirm")
    suspend fun passwordResetConfirm(@Body body: ProfileResetPasswordEmailBody): ProfileEmailResponse

    @POST("accounts/password/reset/change")
    suspend fun passwordResetChange(@Body body: ProfileResetPasswordChangeBody): TokenResponse

    /**
     * Returns Response rather than the bare body, so a non-2xx status does not throw and the
     * status code and headers stay readable; body() is null on such responses.
     * accountAuthFacebookFinalize completes this step.
     */
    @GET("accounts/oauth/facebook/login")
    suspend fun accountAuthFacebook(): Response<ProfileAuthLocationResponse>

    /**
     * The Facebook finalize path ends in /custom, while the Google finalize path does not.
     */
    @POST("accounts/oauth/facebook/finalize/custom")
    suspend fun accountAuthFacebookFinalize(@Body body: ProfileFacebookBody): TokenResponse

    /**
     * Wrapped in Response in the same way as accountAuthFacebook; accountAuthGoogleFinalize
     * completes it with a ProfileGoogleBody.
     */
    @GET("accounts/oauth/google/login")
    suspend fun accountAuthGoogle(): Response<ProfileAuthLocationResponse>

    @POST("accounts/oauth/google/finalize")
    suspend fun accountAuthGoogleFinalize(@Body body: ProfileGoogleBody): TokenResponse

    @POST("accounts/password/change")
    suspend fun changePassword(@Body body: ProfileChangePasswordBody): Success

    /**
     * The id travels as the URL-encoded account_id query parameter. This is the only GET under
     * accounts/ that takes an argument.
     */
    @GET("accounts/kyc/status")
    suspend fun verifyStatus(@Query("account_id") account_id: String): KycApiStatusResponse

    @POST("accounts/kyc/upload")
    suspend fun kycUpload(@Body body: KYCUploadBody): Success

    @POST("accounts/sessions/device")
    suspend fun accountPushTokenRefresh(@Body body: DeviceApiBody): Success

    @POST("accounts/sessions/list")
    suspend fun sessions(@Body body: CursorOnlyRequestBody): ProfileSessionsResponse

    @POST("accounts/sessions/refresh")
    suspend fun accountSessionsRefresh(): TokenResponse

    /**
     * sessionsDelete and accountSessionsEnd hit the same sessions/end path. This one sends a
     * ProfileSessionsDeleteApiBody, while accountSessionsEnd sends an empty body.
     */
    @POST("accounts/sessions/end")
    suspend fun sessionsDelete(@Body body: ProfileSessionsDeleteApiBody): Success

    @POST("accounts/sessions/end")
    suspend fun accountSessionsEnd(): Success

    @POST("accounts/sessions/endAll")
    suspend fun sessionsDeleteAll(): Success

    /**
     * Takes the same VerifyPhoneBody as verifyPhoneNumber but posts to accounts/unverified/phone.
     * Phone verification itself is verifyPhoneNumber to .../start, then verifyPhoneConfirmNumber
     * with a VerifyConfirmPhoneBody.
     */
    @POST("accounts/unverified/phone")
    suspend fun unVerifiedPhoneNumber(@Body body: VerifyPhoneBody): Success

    @POST("accounts/verify/phone/start")
    suspend fun verifyPhoneNumber(@Body body: VerifyPhoneBody): Success

    @POST("accounts/verify/phone")
    suspend fun verifyPhoneConfirmNumber(@Body body: VerifyConfirmPhoneBody): Success

    /**
     * accountProfilePublic and accountProfileEdit both send profile_id as a query parameter and
     * both decode into ProfileAccountEditResponse. Only the path differs: profiles/info versus
     * profiles.
     */
    @GET("profiles/info")
    suspend fun accountProfilePublic(@Query("profile_id") profile_id: String): ProfileAccountEditResponse

    @GET("profiles")
    suspend fun accountProfileEdit(@Query("profile_id") profile_id: String): ProfileAccountEditResponse

    /**
     * The update returns the same ProfileAccountEditResponse type as the two reads, so its result
     * has the same shape as theirs.
     */
    @POST("profiles/update")
    suspend fun accountProfileEditUpdate(@Body body: ProfileAccountEditDataApiBody): ProfileAccountEditResponse

    /**
     * Card setup has two paths with different results. method/create returns
     * BillingInfoApiResponse, and method/register returns a CardRegisterApiEntity.
     */
    @POST("billing/payin/method/create")
    suspend fun addCreditCard(@Body body: AddCreditCardBody): BillingInfoApiResponse

    @POST("billing/payin/method/register")
    suspend fun addCreditCardRegister(@Body body: RegisterCreditCardBody): CardRegisterApiEntity

    /**
     * The paths show that delete and setDefault act on pay-in methods. Payout methods have their
     * own deletePayout and setDefaultPayout.
     */
    @POST("billing/payin/method/delete")
    suspend fun delete(@Body body: ProfilePaymentDeleteApiBody): Success

    @POST("billing/payin/method/default")
    suspend fun setDefault(@Body body: ProfilePaymentDefaultApiBody): Success

    @POST("billing/payin/method/list")
    suspend fun getBillingList(@Body body: PaymentListRequest): BillingListApiResponse

    @GET("notifications/types")
    suspend fun notificationsTypes(): ProfileNotificationsDataResponse

    @GET("notifications/categories")
    suspend fun notificationsCategories(): ProfileNotificationsDataResponse

    /**
     * Settings are read from settings but written through notify/settings, so the read and write
     * paths differ.
     */
    @GET("settings")
    suspend fun notificationsSetting(): ProfileNotificationsSettingsDataResponse

    @POST("notify/settings")
    suspend fun notificationsSettingNotify(@Body body: ProfileSettingsNotificationsBody): Success

    /**
     * getCities and getStates sit under billing/ and take the country as a query value, while
     * getCountries under geocode/ takes no argument.
     */
    @GET("billing/cities")
    suspend fun getCities(@Query("country") country: String): CitiesApiResponse

    @GET("geocode/countries")
    suspend fun getCountries(): CountriesApiResponse

    @GET("listings/currencies")
    suspend fun getCurrencies(): CurrencyResponse

    @POST("billing/payout/method/list")
    suspend fun getListPayout(@Body body: PayoutsListRequest): PayoutApiResponse

    @GET("billing/states")
    suspend fun getStates(@Query("country") country: String): StatesApiResponse

    /**
     * Four overloads post to the same create path. Kotlin picks one from the argument's static
     * type at compile time, and Retrofit chooses the body converter for that declared parameter
     * type.
     */
    @POST("billing/payout/method/create")
    suspend fun addPayout(@Body body: PayoutRequestUSA) : Success

    @POST("billing/payout/method/create")
    suspend fun addPayout(@Body body: PayoutRequestGB) : Success

    @POST("billing/payout/method/create")
    suspend fun addPayout(@Body body: PayoutRequestCanada) : Success

    @POST("billing/payout/method/create")
    suspend fun addPayout(@Body body: PayoutsRequest) : Success

    /**
     * Removal sends a PayoutsRemoveRequest to the payout update path; this interface has no
     * separate payout delete path.
     */
    @POST("billing/payout/method/update")
    suspend fun deletePayout(@Body body: PayoutsRemoveRequest): Success

    @POST("billing/payout/method/default")
    suspend fun setDefaultPayout(@Body body: PayoutsDefaultRequest): Success
}
