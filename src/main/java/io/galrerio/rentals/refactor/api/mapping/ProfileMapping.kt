/*
 * Converts profile-related Retrofit responses into the app's profile models. These cover OAuth
 * redirect data, the account screen, password-reset state, saved cards, payout accounts,
 * notification switches, sessions and verification status. Every function is a stateless
 * translation. Some take country or gender lookup lists and resolve codes against them, leaving
 * null when no entry matches. The list mappers delegate per item to the single-item functions:
 * fromApiToModelPayment runs fromApiToCreditCard, and fromApiToModelPayoutList runs
 * fromApiToModelPayout. Several functions throw on missing data rather than return partial models.
 */
package io.galrerio.rentals.refactor.api.mapping

import android.net.UrlQuerySanitizer
import app.media2.EmailMasker.maskEmail
import io.galrerio.rentals.refactor.api.response.entity.profile.CardApiEntity
import io.galrerio.rentals.refactor.api.response.profile.BillingListApiResponse
import io.galrerio.rentals.refactor.api.response.profile.KycApiStatusResponse
import io.galrerio.rentals.refactor.api.response.profile.PayoutApiResponse
import io.galrerio.rentals.refactor.api.response.profile.PayoutItemApiResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountEditResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAuthLocationResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileEmailResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsDataResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsSettingsDataResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileSessionsResponse
import io.galrerio.rentals.refactor.api.response.profile.TokenResponse
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.GoogleItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import io.galrerio.rentals.refactor.data.profile.ProfileSettingGender
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import io.galrerio.rentals.refactor.data.profile.billing.BankAccountData
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import retrofit2.Response

object ProfileMapping {

    /**
     * Reads the redirect target from the raw HTTP response's location header, not from the parsed
     * body, and passes its state and client_id query parameters to GoogleItem in that order.
     */
    fun fromApiToGoogleItem(response: Response<ProfileAuthLocationResponse>): GoogleItem {
        val url = response.raw().header("location")
        val urlSanitizer = UrlQuerySanitizer(url)
        return GoogleItem(
            urlSanitizer.getValue("state"),
            urlSanitizer.getValue("client_id")
        )
    }

    /**
     * Returns the raw location header; a response without that header throws NullPointerException
     * from the non-null assertion.
     */
    fun fromApiToLocation(response: Response<ProfileAuthLocationResponse>) =
        response.raw().header("location")!!

    /**
     * Builds the account screen model from one account response. The first entry of info.profiles
     * becomes the guest profile and the optional second entry the host profile, so the response
     * must carry at least one profile or the indexing throws. statusDocs is passed through to
     * VerifyData.parser unchanged.
     */
    fun accountResponseToMenuDataAccount(
        response: ProfileAccountResponse,
        countryList: List<CountryItem>,
        genderList: List<ProfileSettingGender>,
        statusDocs: Int
    ): ProfileAccountData {
        // Nationality is matched by country id and gender by code; find yields null when nothing
        // matches, and the parser receives that null.
        val nationality =
            countryList.find { it.id == response.info.profiles[0].nationality }
        val gender =
            genderList.find { it.code == response.info.profiles[0].gender }

        // The plain and the masked account email are both handed to the profile, and the second
        // profile gets the same pair.
        val primaryProfile = ProfileAccountData.Profile.parser(
            response.info.profiles[0],
            nationality,
            gender,
            response.info.account.email,
            maskEmail(response.info.account.email)
        )

        // Profiles beyond the second are ignored; with a single profile, profileHost is null.
        val secondaryProfile =
            if (response.info.profiles.size > 1){
                val nationality =
                    countryList.find { it.id == response.info.profiles[1].nationality }
                val gender =
                    genderList.find { it.code == response.info.profiles[1].gender }

                ProfileAccountData.Profile.parser(
                    response.info.profiles[1],
                    nationality,
                    gender,
                    response.info.account.email,
                    maskEmail(response.info.account.email)
                )
            } else
                null

        // Account, sessions and verification data are each parsed from the whole response rather
        // than from one profile.
        val account = ProfileAccountData.Account.parser(response)

        val sessionsData = ProfileSessionsItem.parser(response)

        val data = VerifyData.parser(response, statusDocs)

        return ProfileAccountData(
            account = account,
            profileGuest = primaryProfile,
            profileHost = secondaryProfile,
            verifyData = data,
            sessions = sessionsData
        )
    }

    /**
     * Variant for the confirmation step that also keeps the secret, turning a null secret into an
     * empty string. The email comes from the caller, not from the response.
     */
    fun fromApiResetPassConfirmToModel(response: ProfileEmailResponse, email: String) =
        ProfileResetPassEmail(
            account_id = response.pw_reset.account_id,
            method = response.pw_reset.confirmation_method,
            email = email,
            secret = response.secret ?: ""
        )

    /**
     * Same mapping without a secret, so secret keeps the ProfileResetPassEmail constructor
     * default.
     */
    fun fromApiResetPassToModel(response: ProfileEmailResponse, email: String) =
        ProfileResetPassEmail(
            account_id = response.pw_reset.account_id,
            method = response.pw_reset.confirmation_method,
            email = email
        )

    /**
     * Arguments are positional, so their order must match the CreditCard constructor: method id
     * and type, expiry month then year, number, first then last name, storage, card type, default
     * flag.
     */
    fun fromApiToCreditCard(cardApiEntity: CardApiEntity) =
        CreditCard(
            cardApiEntity.method_id,
            cardApiEntity.method_type,
            cardApiEntity.cc.exp_month,
            cardApiEntity.cc.exp_year,
            cardApiEntity.cc.number,
            cardApiEntity.cc.first_name,
            cardApiEntity.cc.last_name,
            cardApiEntity.cc.storage,
            cardApiEntity.cc.type,
            cardApiEntity.is_default
        )

    /**
     * Only the token string is kept from the response.
     */
    fun fromApiToModel(tokenResponse: TokenResponse): String =
        tokenResponse.token

    /**
     * Keeps the server's order, and an empty list maps to an empty list.
     */
    fun fromApiToModelPayment(billingListApiResponse: BillingListApiResponse): List<CreditCard> =
        billingListApiResponse.list.map { cardApiEntity ->
            fromApiToCreditCard(cardApiEntity)
        }

    /**
     * Only one bank account shape is used, checked in a fixed priority: general, then US, CA, GB.
     * If a response carried both bank_account_us and bank_account_ca, the US branch wins and
     * bankName stays empty. Only the general shape fills every field. The others fill the account
     * number (CA also the bank name) and leave the rest as empty strings. With no account at all,
     * BankAccountData.EMPTY is returned.
     */
    fun fromApiToModelPayout(response: PayoutItemApiResponse): PayoutsData {
        val bankAccount =
            when {
                response.bank_account != null -> {
                    BankAccountData(
                        bankName = response.bank_account.bank,
                        ownerName = response.bank_account.name,
                        accountNumber = response.bank_account.number,
                        phone = response.bank_account.phone,
                        routing = response.bank_account.routing,
                        bicswiftNumber = response.bank_account.swift
                    )
                }
                response.bank_account_us != null -> {
                    BankAccountData(
                        bankName = "",
                        ownerName = "",
                        accountNumber = response.bank_account_us.number,
                        phone = "",
                        routing = "",
                        bicswiftNumber = ""
                    )
                }
                response.bank_account_ca != null -> {
                    BankAccountData(
                        bankName = response.bank_account_ca.bank,
                        ownerName = "",
                        accountNumber = response.bank_account_ca.number,
                        phone = "",
                        routing = "",
                        bicswiftNumber = ""
                    )
                }
                response.bank_account_gb != null -> {
                    BankAccountData(
                        bankName = "",
                        ownerName = "",
                        accountNumber = response.bank_account_gb.number,
                        phone = "",
                        routing = "",
                        bicswiftNumber = ""
                    )
                }
                else -> BankAccountData.EMPTY
            }
        // response.country is passed as both CountryItem arguments. State and city stay null and
        // the method name stays empty, because the payout list carries none of them.
        return PayoutsData(
            bankAccountData = bankAccount,
            country = CountryItem(response.country, response.country),
            state = null,
            cityItem = null,
            payout_id = response.payout_id,
            is_default = response.is_default,
            status = response.status,
            method = response.method,
            methodName = ""
        )
    }

    /**
     * Maps each payout through fromApiToModelPayout, keeping the server's order.
     */
    fun fromApiToModelPayoutList(payoutListApiResponse: PayoutApiResponse): List<PayoutsData> =
        payoutListApiResponse.list.map { payoutItemApiResponse ->
            fromApiToModelPayout(payoutItemApiResponse)
        }

    /**
     * Builds one section per category, in category order, each holding one switch per notification
     * type in type order, skipping the telegram, push and sms types. The on/off value comes from
     * settings.notifications keyed first by category code, then by type code. Example: 2
     * categories and 5 types, two of them push and sms, give 2 sections of 3 switches each,
     * reading 6 settings.
     */
    fun fromApiToNotificationsSetting(
        response: ProfileNotificationsSettingsDataResponse,
        categories: ProfileNotificationsDataResponse,
        types: ProfileNotificationsDataResponse
    ): List<ProfileSettingsNotificationsData> {
        val excludedTypes = listOf("telegram", "push", "sms")
        return buildList {
            categories.list.forEach { category ->
                val switches = buildList {
                    types.list.forEach { type ->
                        if (type.code !in excludedTypes) {
                            // A category or type missing from settings.notifications makes error()
                            // throw IllegalStateException, so the whole mapping fails instead of
                            // returning a partial list.
                            add(
                                ProfileSettingsNotificationsData.Switch(
                                    code = type.code,
                                    name = type.name,
                                    activate = response.settings.notifications[category.code]?.get(
                                        type.code
                                    ) ?: error("")
                                )
                            )
                        }
                    }
                }
                // The built switches are copied into an ArrayList for switchList.
                add(
                    ProfileSettingsNotificationsData(
                        code = category.code,
                        title = category.name,
                        message = category.description,
                        switchList = ArrayList(switches)
                    )
                )
            }
        }
    }

    /**
     * Overload for a country that is already resolved and a current account response that is
     * present; only gender is looked up, by code, giving null if absent.
     */
    fun fromApiToProfile(
        response: ProfileAccountEditResponse,
        responseCurrent: ProfileAccountResponse,
        country: CountryItem,
        genderList: List<ProfileSettingGender>
    ): ProfileAccountEditData {
        val gender = genderList.find { it.code == response.profile.gender }
        return ProfileAccountEditData.parser(response, responseCurrent, country, gender)
    }

    /**
     * Overload that resolves nationality itself by matching the profile's nationality against
     * country ids, and accepts a missing current account response; unmatched lookups pass null to
     * the parser.
     */
    fun fromApiToProfile(
        response: ProfileAccountEditResponse,
        responseCurrent: ProfileAccountResponse?,
        countryList: List<CountryItem>,
        genderList: List<ProfileSettingGender>
    ): ProfileAccountEditData {
        val nationality = countryList.find { it.id == response.profile.nationality }
        val gender = genderList.find { it.code == response.profile.gender }
        return ProfileAccountEditData.parser(response, responseCurrent, nationality, gender)
    }

    /**
     * Produces one session item per entry, in order. The OS full name and browser are read through
     * browser without null checks, while a missing device yields a null device model.
     */
    fun fromApiToSessions(response: ProfileSessionsResponse): List<ProfileSessionsItem> =
        response.list.map {
            ProfileSessionsItem(
                account_id = it.account_id,
                client_agent = it.client_agent,
                client_country = it.client_country,
                client_city = it.client_city,
                last_use = it.last_use,
                session_id = it.session_id,
                os = it.browser.os.full_name,
                browser = it.browser.browser,
                device = it.device?.model
            )
        }

    fun fromVerifyApiToModel(kyc: KycApiStatusResponse): VerifyData {
        // 0 approved, 1 pending, 2 rejected, -1 none of them
        val status = when {
            // The checks run in priority order, so approved wins over pending and pending over
            // rejected. With approved empty, pending holding one item and rejected holding one
            // item, the status is 1.
            kyc.approved.isNotEmpty() -> 0
            kyc.pending.isNotEmpty() -> 1
            kyc.rejected.isNotEmpty() -> 2
            else -> -1
        }
        // docs holds only the approved list, even when the status is pending or rejected.
        return VerifyData(
            docs = kyc.approved,
            emails = kyc.emails,
            phones = kyc.phones,
            statusDocs = status,
        )
    }
}
