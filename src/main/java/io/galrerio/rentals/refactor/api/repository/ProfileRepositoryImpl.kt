/*
 * Implements the profile, KYC and billing repository contracts by calling the profile and billing
 * HTTP services, plus an optional card/location service, and mapping their responses into UI
 * models. Most suspend methods run their work inside safeApiCall on the injected dispatcher.
 * getListCountryPhoneCodes uses plain withContext instead, and the menu, legal, sign-up and
 * payout-method builders run synchronously. Login-style flows share one sequence: store the token,
 * reload the current account and the country list, map them to menu data, then push guest/host
 * profiles, sessions and verify data into userUtilService. Several list methods take the adapter's
 * current items and return them updated after a server-side delete or default change.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.repository.createGuestName as guestNameRows
import io.galrerio.rentals.refactor.api.repository.createPayoutMethod as payoutMethod
import io.galrerio.rentals.refactor.api.repository.createPayoutMethodCA as payoutMethodCA
import io.galrerio.rentals.refactor.api.repository.createPayoutMethodGB as payoutMethodGB
import io.galrerio.rentals.refactor.api.repository.createPayoutMethodUS as payoutMethodUS
import io.galrerio.rentals.refactor.api.repository.createQuick as quickAccount
import io.galrerio.rentals.refactor.api.repository.createSwitchTrip as switchTrip
import io.galrerio.rentals.refactor.api.repository.deletePayout as payoutDeleted
import io.galrerio.rentals.refactor.api.repository.getPaymentMethodsCursor as paymentMethodsPage
import io.galrerio.rentals.refactor.api.repository.getPayoutMethodsCursor as payoutMethodsPage
import io.galrerio.rentals.refactor.api.repository.passwordResetChange as passwordChanged
import io.galrerio.rentals.refactor.api.repository.resetPassword as passwordResetStarted
import io.galrerio.rentals.refactor.api.repository.resetPasswordConfirm as passwordResetConfirmed
import io.galrerio.rentals.refactor.api.repository.sessionsLogout as sessionEnded
import io.galrerio.rentals.refactor.api.repository.setDefaultPayout as payoutMadeDefault
import io.galrerio.rentals.refactor.api.repository.uploadDocuments as documentsUploaded
import android.content.Context
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karta.R
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.ProfileConfirmEmailBody
import io.galrerio.rentals.refactor.api.request.ProfileEmailBody
import io.galrerio.rentals.refactor.api.request.ProfileFacebookBody
import io.galrerio.rentals.refactor.api.request.ProfileGoogleBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.billing.PaymentListRequest
import io.galrerio.rentals.refactor.api.request.profile.DeviceApiBody
import io.galrerio.rentals.refactor.api.request.profile.ProfileAccountEditDataApiBody
import io.galrerio.rentals.refactor.api.request.profile.RegisterCreditCardBody
import io.galrerio.rentals.refactor.api.request.profile.VerifyConfirmPhoneBody
import io.galrerio.rentals.refactor.api.request.profile.VerifyPhoneBody
import io.galrerio.rentals.refactor.api.response.profile.CurrencyItemResponse
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.BillingApiService
import io.galrerio.rentals.refactor.api.service.MangoPayApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.BookingCardsCountriesInfo
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.LegalPDFItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileAuthButtons
import io.galrerio.rentals.refactor.data.profile.ProfileExistsInfoWithCountry
import io.galrerio.rentals.refactor.data.profile.ProfileMenuDivider
import io.galrerio.rentals.refactor.data.profile.ProfileMenuHeader
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItemLogout
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import io.galrerio.rentals.refactor.data.profile.ProfileSettingGender
import io.galrerio.rentals.refactor.data.profile.ProfileSignUpEdits
import io.galrerio.rentals.refactor.data.profile.ProfileSocialNetworkButtons
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsMethodData
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodEmptyItem
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import app.viewmodel.PayoutsViewModel2

/**
 * Serves three repository interfaces from one instance, so all three share the same services,
 * cached lazy lists and dispatcher. apiMangoPayService may be null: location lookups skip it, but
 * createPaymentMethod requires it to be set.
 */
class ProfileRepositoryImpl(
    internal val context: Context,
    internal val userUtilService: UserUtilService,
    internal val tokenManager: TokenManager,
    internal val profileApiService: ProfileApiService,
    internal val billingApiService: BillingApiService,
    internal val settingsService: AuthRepository,
    internal val apiMangoPayService: MangoPayApiService? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileRepository, KYCRepository, BillingRepository {

    /**
     * Loaded once, on first access, from the bundled assets, and then reused by the booking info,
     * location match and phone-code search. The default lazy mode is synchronized, so concurrent
     * first callers read the file only once.
     */
    private val listPhoneCodeCountry: List<CountryPhoneItem> by lazy {
        val json = try {
            context.assets.open("json/countries_phone.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // A read failure is logged rather than thrown, and json becomes null before it is
            // parsed.
            logging.AppLogger.error(e)
            null
        }
        // The TypeToken keeps the generic element type, so Gson builds CountryPhoneItem objects
        // rather than untyped maps.
        Gson().fromJson<List<CountryPhoneItem>>(
            json,
            object : TypeToken<List<CountryPhoneItem>>() {}.type
        )
    }

    /**
     * Computed on first use, then passed to every profile mapping call below so they all share one
     * gender list.
     */
    internal val listGender: List<ProfileSettingGender> by lazy {
        listGenderValues()
    }

    override suspend fun accountConfirmEmail(email: String) = safeApiCall(dispatcher) {
        profileApiService.accountConfirmEmail(
            ProfileEmailBody(
                email = email.trim()
            )
        )
    }

    override suspend fun accountConfirmEmailCode(email: String, code: String) = safeApiCall(dispatcher) {
        profileApiService.accountConfirmEmailCode(ProfileConfirmEmailBody(email = email.trim(), code = code))
    }

    /**
     * The account and country requests run one after the other. Both must succeed before anything
     * is mapped or cached.
     */
    override suspend fun accountCurrent() = safeApiCall(dispatcher) {
        val current = profileApiService.accountCurrent()
        val countries =  profileApiService.getCountries()

        // statusDocs is read from the verification data cached before this call, so document
        // status carries over from the previous cache while the rest comes from the fresh
        // response.
        val menu = ProfileMapping.accountResponseToMenuDataAccount(
            current,
            CommonMapping.fromApiCountryList(countries),
            listGender,
            userUtilService.getVerificationData().statusDocs
        )

        // These three writes replace the cached profiles, sessions and verify data. The caller
        // gets the container view of that cache, not the mapped menu itself.
        userUtilService.setProfiles(menu.getProfileGuest(), menu.getProfileHost())
        userUtilService.setSessions(menu.getSessions())
        userUtilService.setVerifyData(menu.getVerifyData())

        userUtilService.asProfileContainer()
    }

    override suspend fun accountDeviceTokenRefresh(deviceToken: String) = safeApiCall(dispatcher) {
        profileApiService.accountPushTokenRefresh(DeviceApiBody.createDeviceBody(deviceToken))
    }

    /**
     * The country lookup runs only when the email is not registered, urlBase is not blank and the
     * location service exists. In every other case the result has a null country.
     */
    override suspend fun accountExistsEmail(email: String, urlBase: String) = safeApiCall(dispatcher) {
        val data = profileApiService.accountExistsEmail(ProfileEmailBody(email = email.trim()))

        // Country code comes from the "loc=" line of the Cloudflare trace
        var countryShort: String? = null
        if (!data.exists && urlBase.isNotBlank() && apiMangoPayService != null) {
            val response = apiMangoPayService.cloudFlareRequest("$urlBase/cdn-cgi/trace")
            // The trace body is split into lines, and the first one starting with "loc=" is taken.
            // Its text after the four-character prefix is the code: "loc=GB" gives "GB". A missing
            // line or a null response leaves countryShort null.
            countryShort = response?.split("\n")?.firstOrNull { it.startsWith("loc=") }?.substring(4)
        }

        return@safeApiCall ProfileExistsInfoWithCountry(data.exists, countryShort)
    }

    /**
     * The account and countries are fetched again on each call, so the returned profile always
     * reflects the server state at this moment.
     */
    override suspend fun accountProfileEdit(profile_id: String) = safeApiCall(dispatcher) {
        val response = profileApiService.accountProfileEdit(profile_id = profile_id)
        val current = profileApiService.accountCurrent()
        val countries = profileApiService.getCountries()

        return@safeApiCall ProfileMapping.fromApiToProfile(response, current, CommonMapping.fromApiCountryList(countries), listGender)
    }

    /**
     * Saves first, then maps the update response together with a freshly loaded account and
     * country list, so the caller gets the saved state.
     */
    override suspend fun accountProfileEditSave(body: ProfileAccountEditData) = safeApiCall(dispatcher) {
        val response = profileApiService.accountProfileEditUpdate(ProfileAccountEditDataApiBody.parser(body))
        val current = profileApiService.accountCurrent()
        val countries = profileApiService.getCountries()

        return@safeApiCall ProfileMapping.fromApiToProfile(response, current, CommonMapping.fromApiCountryList(countries), listGender)
    }

    /**
     * Writes the same nationality to the guest and host profiles, skipping whichever one is
     * USER_EMPTY. If both are empty, no request is sent and Success is still returned.
     */
    override suspend fun accountProfileEditSaveCountry(country: CountryItem) = safeApiCall(dispatcher) {
        val guest = userUtilService.getGuestProfile()
        if (guest != ProfileAccountData.Profile.USER_EMPTY) {
            val responseGuest = profileApiService.accountProfileEdit(profile_id = guest.profileId)
            val currentGuest = profileApiService.accountCurrent()
            // The loaded profile is mapped and its nationality overwritten with the chosen country
            // before it is saved back.
            val userGuest = ProfileMapping.fromApiToProfile(responseGuest, currentGuest, country, listGender).copy(nationality = country)
            profileApiService.accountProfileEditUpdate(
                ProfileAccountEditDataApiBody.parser(userGuest)
            )
        }
        // The host update runs only after the guest update returns. If the guest save throws, the
        // host profile is left unchanged.
        val host = userUtilService.getHostProfile()
        if (host != ProfileAccountData.Profile.USER_EMPTY) {
            val responseHost = profileApiService.accountProfileEdit(profile_id = host.profileId)
            val currentHost = profileApiService.accountCurrent()
            val userHost = ProfileMapping.fromApiToProfile(responseHost, currentHost, country, listGender).copy(nationality = country)
            profileApiService.accountProfileEditUpdate(
                ProfileAccountEditDataApiBody.parser(userHost)
            )
        }

        return@safeApiCall Success()
    }

    /**
     * Passes null as the current account, so the mapping has no signed-in account data for public
     * profiles.
     */
    override suspend fun accountProfilePublic(profile_id: String) = safeApiCall(dispatcher) {
        val response = profileApiService.accountProfilePublic(profile_id = profile_id)
        val countries = profileApiService.getCountries()

        return@safeApiCall ProfileMapping.fromApiToProfile(response, null, CommonMapping.fromApiCountryList(countries), listGender)
    }

    /**
     * The local user cache is cleared only after the server call returns, so a failed request
     * leaves the local session intact.
     */
    override suspend fun accountSessionsEnd() = safeApiCall(dispatcher) {
        val success = profileApiService.accountSessionsEnd()
        userUtilService.clear()
        return@safeApiCall success
    }

    /**
     * Delegates to changePassItems, which receives the adapter items along with both passwords.
     */
    override suspend fun changePass(
        oldPass: String,
        newPass: String,
        items: List<AdapterEntity>
    ) = safeApiCall(dispatcher) {
        changePassItems(oldPass, newPass, items)
    }

    override suspend fun changePassAndLoginUser(token: String, newPassword: String) = safeApiCall(dispatcher) {
        changePassAndLoginUserData(newPassword, token)
    }

    override suspend fun checkTripOffer(offerId: String) = safeApiCall(dispatcher) {
        billingApiService.checkOffer(offerId)
    }

    /**
     * The auto_generated check uses accountCurrent before the new token is stored. For such
     * accounts the token is never saved, and the caller receives null.
     */
    override suspend fun completeLogin(token: String) = safeApiCall(dispatcher) {
        val current = profileApiService.accountCurrent()
        if (current.info.account.auto_generated) {
            return@safeApiCall null
        }

        // The token is stored before the follow-up requests, which then load the account and build
        // the menu in the same order as login.
        tokenManager.updateToken(token)
        val currentAfter = profileApiService.accountCurrent()
        val countries = profileApiService.getCountries()

        val menu =     ProfileMapping.accountResponseToMenuDataAccount(
            currentAfter,
            CommonMapping.fromApiCountryList(countries),
            listGender,
            userUtilService.getVerificationData().statusDocs
        )

        userUtilService.setProfiles(menu.getProfileGuest(), menu.getProfileHost())
        userUtilService.setSessions(menu.getSessions())
        userUtilService.setVerifyData(menu.getVerifyData())

        return@safeApiCall menu
    }

    /**
     * The returned token is handed back to the caller, who holds it until the quick account has a
     * password (changePassAndLoginUser stores it then).
     */
    override suspend fun confirmQuick(email: String, confirmCode: String) =
        safeApiCall(dispatcher) {
            val token = confirmQuickToken(email, confirmCode)
            return@safeApiCall token
        }

    /**
     * Argument order differs from createSignUpData, which takes email and password first. Keep the
     * mapping by name when editing.
     */
    override suspend fun create(
        firstName: String, lastName: String,
        birthday: String, email: String,
        password: String, sendOffers: Boolean
    ) = safeApiCall(dispatcher) {
        createSignUpData(email, password, firstName, lastName, birthday, sendOffers)
    }

    override suspend fun createApartmentTrip(
        apartment: ApartmentDetailsShortItem,
        topSearchHeaderItem: TopSearchHeaderItem,
        paymentId: String?,
        addCreditCard: AddCreditCard?,
        country: CountryItem?,
        guestInformation: GuestInformation,
        windowManager: WindowManager,
        partnerId: String?,
        partnerClickId: String?
    ) = safeApiCall(dispatcher) {
        // Resolves to a different createApartmentTrip overload, chosen by its reordered parameter
        // list, not to this override.
        createApartmentTrip(
            addCreditCard, paymentId, windowManager, apartment, topSearchHeaderItem, guestInformation, partnerId,
            partnerClickId
        )
    }

    override suspend fun createGuestName(
        topSearchHeaderItem: TopSearchHeaderItem,
        childRequired: Boolean
    ) = safeApiCall(dispatcher) {
        // The alias matters here: an unqualified createGuestName would resolve to this member
        // itself. The same holds for every aliased call below.
        guestNameRows(topSearchHeaderItem, childRequired)
    }

    /**
     * Card creation has three steps, in order: register the card type with the backend, send the
     * card data to the payment service URL it returns, then register the result with the backend
     * using the same registerId.
     */
    override suspend fun createPaymentMethod(
        addCreditCard: AddCreditCard,
        country: CountryItem,
        postal: String
    ) = safeApiCall(dispatcher) {
        val registerData = profileApiService.addCreditCardRegister(
            RegisterCreditCardBody(AddCreditCard.getCreditCardType(addCreditCard.number))
        )

        // The !! makes this method throw a NullPointerException when the repository was built
        // without the payment service. The location lookups check for null instead.
        val cardData = apiMangoPayService!!.addCreditCardMangoPay(
            url = registerData.url,
            accessKeyRef = registerData.accessKeyRef,
            data = registerData.data,
            cardNumber = addCreditCard.number,
            cardExpirationDate = addCreditCard.expirationDateWithoutDivider,
            cardCvx = addCreditCard.cvc
        )

        // registerId from the first step ties the card token to the backend registration, and
        // postal is added only here.
        val body = RequestBodyUtils.createAddCreditCardBody(cardData, addCreditCard, registerData.registerId, postal)

        return@safeApiCall ProfileMapping.fromApiToCreditCard(
            profileApiService.addCreditCard(body).info
        )
    }

    override suspend fun createPayoutMethod(model: PayoutsData) = safeApiCall(dispatcher) {
        payoutMethod(model)
    }

    override suspend fun createPayoutMethodCA(model: PayoutsData) = safeApiCall(dispatcher) {
        payoutMethodCA(model)
    }

    override suspend fun createPayoutMethodGB(model: PayoutsData) = safeApiCall(dispatcher) {
        payoutMethodGB(model)
    }

    override suspend fun createPayoutMethodUS(model: PayoutsData) = safeApiCall(dispatcher) {
        payoutMethodUS(model)
    }

    override suspend fun createQuick(
        firstName: String, lastName: String,
        email: String, phoneCountry: String, phone: String
    ) = safeApiCall(dispatcher) {
        // quickAccount takes phoneCountry and phone before email, unlike this method's parameter
        // order.
        quickAccount(firstName, lastName, phoneCountry, phone, email)
    }

    override suspend fun createSwitchTrip(
        switchDetails: SwitchDetailsItem,
        topSearchHeaderItem: TopSearchHeaderItem,
        paymentId: String?,
        addCreditCard: AddCreditCard?,
        country: CountryItem?,
        guestInformation: GuestInformation,
        windowManager: WindowManager
    ) = safeApiCall(dispatcher) {
        switchTrip(addCreditCard, paymentId, windowManager, switchDetails, topSearchHeaderItem, guestInformation)
    }

    override suspend fun currencyList() = safeApiCall(dispatcher) {
        profileApiService.getCurrencies().list.map { CurrencyItemResponse.parse(it) }
    }

    /**
     * The server delete runs first. The local list is rebuilt only if that call returns.
     */
    override suspend fun deletePayment(
        creditCard: CreditCard,
        items: List<AdapterEntity>
    ) = safeApiCall(dispatcher) {
        profileApiService.delete(RequestBodyUtils.createPaymentDeleteBody(creditCard))

        // Removes every item whose id matches the card. If no CreditCard remains, the empty-state
        // item goes first: deleting cardA from [cardA] gives [PaymentMethodEmptyItem], while
        // deleting it from [cardA, cardB] gives [cardB].
        return@safeApiCall items.filterNot { it.id() == creditCard.id() }.toMutableList().also {
            // The inner it shadows the outer list. It refers to each item inside any.
            if (!it.any { it is CreditCard }) {
                it.add(0, PaymentMethodEmptyItem())
            }
        }
    }

    override suspend fun deletePayout(payoutsData: PayoutsData, items: List<AdapterEntity>) =
        safeApiCall(dispatcher) {
            payoutDeleted(payoutsData, items)
        }

    /**
     * Only maps the start response to a location for the caller to open. The token is stored
     * later, in facebookAuthFinish.
     */
    override suspend fun facebookAuth() = safeApiCall(dispatcher) {
        ProfileMapping.fromApiToLocation(profileApiService.accountAuthFacebook())
    }

    /**
     * Same sequence as login, but the token comes from finalizing the Facebook auth token.
     */
    override suspend fun facebookAuthFinish(token: String) = safeApiCall(dispatcher) {
        val auth = profileApiService.accountAuthFacebookFinalize(ProfileFacebookBody(token))
        tokenManager.updateToken(auth.token)

        val current = profileApiService.accountCurrent()
        val countries = profileApiService.getCountries()

        val menu = ProfileMapping.accountResponseToMenuDataAccount(
            current,
            CommonMapping.fromApiCountryList(countries),
            listGender,
            userUtilService.getVerificationData().statusDocs
        )

        userUtilService.setProfiles(menu.getProfileGuest(), menu.getProfileHost())
        userUtilService.setSessions(menu.getSessions())
        userUtilService.setVerifyData(menu.getVerifyData())

        return@safeApiCall menu
    }

    /**
     * Saved cards are fetched only for signed-in users. Guests get an empty card list but may
     * receive a detected phone country.
     */
    override suspend fun getBookingInformation(urlBase: String) = safeApiCall(dispatcher) {
        val cards = if (userUtilService.userAuthorized()) {
            // Both PaymentListRequest arguments are null, and this call fetches the billing list
            // in one request.
            ProfileMapping.fromApiToModelPayment(
                profileApiService.getBillingList(PaymentListRequest(null, null))
            )
        } else {
            emptyList()
        }

        var country: CountryPhoneItem? = null
        // Location detection runs only for guests, and only when the location service exists.
        // Unlike accountExistsEmail, urlBase is not checked for blankness here.
        if (!userUtilService.userAuthorized() && apiMangoPayService != null) {
            apiMangoPayService.cloudFlareRequest("$urlBase/cdn-cgi/trace")?.let { loc ->
                loc.split("\n")?.firstOrNull { it.startsWith("loc=") }?.substring(4)?.let { short ->
                    country = listPhoneCodeCountry.firstOrNull { short.equals(it.short, true) }
                }
            }
        }

        // The full phone-code list is always returned, whatever country was detected.
        return@safeApiCall BookingCardsCountriesInfo(cards, listPhoneCodeCountry, country)
    }

    /**
     * The whole city list is fetched, then filtered locally with a case-insensitive contains. An
     * empty search keeps every city.
     */
    override suspend fun getCitiesFromApi(country: String, search: String) = safeApiCall(dispatcher) {
        val cities = CommonMapping.fromApiToModel(profileApiService.getCities(country))

        return@safeApiCall cities.filter { it.name.contains(search, true) }
    }

    override suspend fun getCountriesFromApi(search: String) = safeApiCall(dispatcher) {
        val list = CommonMapping.fromApiToModel(profileApiService.getCountries())

        return@safeApiCall list.filter { it.name.contains(search, true) }
    }

    /**
     * Copied into a mutable list because removeIf needs one.
     */
    override suspend fun getListCountry(search: String, filterCountries: Boolean) =
        safeApiCall(dispatcher) {
            val countries = CommonMapping.fromApiCountryList(profileApiService.getCountries())
                .toMutableList()

            if (filterCountries) {
                // Drops every country whose id appears in PayoutsViewModel2.excludedNationalities,
                // before the search filter runs.
                countries.removeIf { PayoutsViewModel2.excludedNationalities.any { id -> it.id == id } }
            }

            countries.filter { it.name.contains(search, true) }
        }

    /**
     * Not wrapped in safeApiCall, so a failure is thrown to the caller. The first call may also
     * trigger the asset read on this dispatcher.
     */
    override suspend fun getListCountryPhoneCodes(search: String, isCodeSearch: Boolean) =
        withContext(dispatcher) {
            listPhoneCodeCountry.filter {
                // Code search is an exact, case-sensitive equals on code. Name search is a
                // case-insensitive substring match.
                if (isCodeSearch) it.code.equals(search, false)
                else it.name.contains(search, true)
            }
        }

    /**
     * A null cursor is replaced with CURSOR_ENTITY_EMPTY, so the helper never receives null.
     */
    override suspend fun getPaymentMethodsCursor(cursorEntity: CursorItem?, noRegistrationFlow: Boolean) =
        safeApiCall(dispatcher) {
            paymentMethodsPage(cursorEntity ?: CursorItem.CURSOR_ENTITY_EMPTY, noRegistrationFlow)
        }

    /**
     * Builds the list locally and synchronously. "CA", "GB" and "US" get one bank_account entry
     * with the plain title.
     */
    override fun getPayoutMethods(countryId: String?): MutableList<PayoutsMethodData> {
        return mutableListOf<PayoutsMethodData>().apply {
            when (countryId) {
                "CA", "GB", "US" -> context.getString(R.string.profile_payout_bank_account).also { title ->
                    PayoutsMethodData("bank_account", title, R.drawable.ic_method_credit_card, true).also { add(it) }
                }
                else -> {
                    PayoutsMethodData(
                        "bank_account",
                        context.getString(R.string.profile_payout_bank_account_iban),
                        R.drawable.ic_method_credit_card,
                        true
                    ).also { add(it) }
                    PayoutsMethodData(
                        "bank_account_other",
                        context.getString(R.string.profile_payout_bank_account_other),
                        R.drawable.ic_method_credit_card,
                        true
                    ).also { add(it) }
                }
            }
        }
    }

    override suspend fun getPayoutMethodsCursor(cursorEntity: CursorItem?) = safeApiCall(dispatcher) {
        payoutMethodsPage(cursorEntity ?: CursorItem.CURSOR_ENTITY_EMPTY)
    }

    /**
     * Returns a fixed list of 21 documents, in this order.
     */
    override fun getProfileLegal(): List<LegalPDFItem> {
        return listOf(
            LegalPDFItem.DOCUMENT1,
            LegalPDFItem.DOCUMENT2,
            LegalPDFItem.DOCUMENT3,
            LegalPDFItem.DOCUMENT4,
            LegalPDFItem.DOCUMENT5,
            LegalPDFItem.DOCUMENT6,
            LegalPDFItem.DOCUMENT7,
            LegalPDFItem.DOCUMENT8,
            LegalPDFItem.DOCUMENT9,
            LegalPDFItem.DOCUMENT10,
            LegalPDFItem.DOCUMENT11,
            LegalPDFItem.DOCUMENT12,
            LegalPDFItem.DOCUMENT13,
            LegalPDFItem.DOCUMENT14,
            LegalPDFItem.DOCUMENT15,
            LegalPDFItem.DOCUMENT16,
            LegalPDFItem.DOCUMENT17,
            LegalPDFItem.DOCUMENT18,
            LegalPDFItem.DOCUMENT19,
            LegalPDFItem.DOCUMENT20,
            LegalPDFItem.DOCUMENT21
        )
    }

    /**
     * The menu takes one of three shapes. Signed-out users get auth and social buttons. Users for
     * whom isHost() is true get the trips-based account section. All other signed-in users get
     * reservations, calendar, properties and similar entries.
     */
    override fun getProfileMenu(): List<AdapterEntity> {
        val items: MutableList<AdapterEntity> = when {
            !userUtilService.userAuthorized() -> mutableListOf<AdapterEntity>(
                ProfileAuthButtons(),
                ProfileSocialNetworkButtons(),
                ProfileMenuHeader(R.string.profile_menu_header_information, true),
                settingsService.language
            ).also { items ->
                settingsService.currency?.let { items.add(it) }
                items.add(ProfileMenuItem.SWITCH_LANDING)
                items.add(ProfileMenuItem.BECOME_HOST_LANDING)
                items.add(ProfileMenuItem.HELP)
            }
            userUtilService.isHost() -> {
                mutableListOf<AdapterEntity>(
                    ProfileMenuHeader(R.string.profile_menu_header_account),
                    ProfileMenuItem.PROFILE_MENU_MESSAGES,
                    ProfileMenuItem.PROFILE_MENU_NOTIFICATIONS,
                    ProfileMenuItem.PROFILE_MENU_TRIPS,
                    ProfileMenuItem.MY_REVIEWS,
                    ProfileMenuItem.PROFILE_MENU_SETTINGS,
                    ProfileMenuItem.SWITCH_LANDING,

                    ProfileMenuHeader(R.string.profile_menu_header_support),
                    ProfileMenuItem.HELP,
                    ProfileMenuItem.CONTACT_US,

                    ProfileMenuHeader(R.string.profile_menu_header_information),
                    ProfileMenuItem.LEGAL,
                    ProfileMenuItem.PRIVACY,
                    ProfileMenuDivider(),
                    settingsService.language
                ).also { items ->
                    settingsService.currency?.let { items.add(it) }
                    items.add(ProfileMenuItemLogout())
                    if (userUtilService.getHostProfile() == ProfileAccountData.Profile.USER_EMPTY) {
                        // Inserted last but at index 5, so appended items do not shift it. It
                        // lands after header, messages, notifications, trips and reviews, just
                        // before settings, and only when the host profile is USER_EMPTY.
                        items.add(5, ProfileMenuItem.BECOME_HOST_LANDING)
                    }
                }
            }
            else -> mutableListOf<AdapterEntity>(
                ProfileMenuHeader(R.string.profile_menu_header_account),
                ProfileMenuItem.PROFILE_MENU_MESSAGES,
                ProfileMenuItem.PROFILE_MENU_NOTIFICATIONS,
                ProfileMenuItem.MY_REVIEWS,
                ProfileMenuItem.RESERVATIONS,
                ProfileMenuItem.CALENDAR,
                ProfileMenuItem.PROPERTIES,
                ProfileMenuItem.TRANSACTION,
                ProfileMenuItem.ADD_PROPERTY,
                ProfileMenuItem.PROFILE_MENU_SETTINGS,

                ProfileMenuHeader(R.string.profile_menu_header_support),
                ProfileMenuItem.HELP,
                ProfileMenuItem.CONTACT_US,

                ProfileMenuHeader(R.string.profile_menu_header_information),
                ProfileMenuItem.LEGAL,
                ProfileMenuItem.PRIVACY,
                ProfileMenuDivider(),
                settingsService.language
            ).also { items ->
                settingsService.currency?.let { items.add(it) }
                // In both signed-in shapes, logout comes after language and the optional currency
                // row.
                items.add(ProfileMenuItemLogout())
            }
        }

        return items
    }

    override fun getProfileSignUp(): List<AdapterEntity> {
        return listOf(
            ProfileSocialNetworkButtons(),
            ProfileSignUpEdits()
        )
    }

    override suspend fun getStatesFromApi(country: String, search: String) = safeApiCall(dispatcher) {
        val states = CommonMapping.fromApiToModel(profileApiService.getStates(country))

        return@safeApiCall states.filter { it.name.contains(search, true) }
    }

    /**
     * Like facebookAuth, this only maps the start response. The token is stored in
     * googleAuthFinish.
     */
    override suspend fun googleAuth() = safeApiCall(dispatcher) {
        ProfileMapping.fromApiToGoogleItem(profileApiService.accountAuthGoogle())
    }

    /**
     * Same sequence as login, but the token comes from finalizing with the redirect, state and
     * code values.
     */
    override suspend fun googleAuthFinish(
        redirect: String,
        state: String,
        code: String
    ) = safeApiCall(dispatcher) {

        val auth = profileApiService.accountAuthGoogleFinalize(ProfileGoogleBody(redirect, state, code))
        tokenManager.updateToken(auth.token)

        val current = profileApiService.accountCurrent()
        val countries = profileApiService.getCountries()

        val menu = ProfileMapping.accountResponseToMenuDataAccount(
            current,
            CommonMapping.fromApiCountryList(countries),
            listGender,
            userUtilService.getVerificationData().statusDocs
        )

        userUtilService.setProfiles(menu.getProfileGuest(), menu.getProfileHost())
        userUtilService.setSessions(menu.getSessions())
        userUtilService.setVerifyData(menu.getVerifyData())

        return@safeApiCall menu
    }

    /**
     * Returns only the auto_generated flag of the account behind the current token.
     */
    override suspend fun isAccountAutoCreated() = safeApiCall(dispatcher) {
        profileApiService.accountCurrent().info.account.auto_generated
    }

    /**
     * The email is trimmed but the password is sent exactly as given.
     */
    override suspend fun login(email: String, password: String) = safeApiCall(dispatcher) {
        val auth = profileApiService.login(
            RequestBodyUtils.createProfileLogin(
                email = email.trim(),
                password = password
            )
        )

        tokenManager.updateToken(auth.token)
        val current = profileApiService.accountCurrent()
        val countries = profileApiService.getCountries()

        val menu =     ProfileMapping.accountResponseToMenuDataAccount(
            current,
            CommonMapping.fromApiCountryList(countries),
            listGender,
            userUtilService.getVerificationData().statusDocs
        )

        userUtilService.setProfiles(menu.getProfileGuest(), menu.getProfileHost())
        userUtilService.setSessions(menu.getSessions())
        userUtilService.setVerifyData(menu.getVerifyData())

        return@safeApiCall menu
    }

    override suspend fun passwordResetChange(
        account_id: String,
        new_password: String,
        secret: String
    ) = safeApiCall(dispatcher) {
        passwordChanged(account_id, new_password, secret)
    }

    override suspend fun resetPassword(email: String) = safeApiCall(dispatcher) {
        passwordResetStarted(email)
    }

    override suspend fun resetPasswordConfirm(
        account_id: String,
        method: String,
        email: String,
        code: String
    ) = safeApiCall(dispatcher) {
        passwordResetConfirmed(account_id, method, code, email)
    }

    /**
     * Precondition: header must be a mutable list, because it is cast and appended to in place.
     * The caller's own list object is returned as items, now containing the header, the sessions
     * from this page, then the footer.
     */
    override suspend fun sessions(
        header: List<AdapterEntity>,
        footer: List<AdapterEntity>,
        cursorEntity: CursorItem
    ) = safeApiCall(dispatcher) {
        val body = RequestBodyUtils.createPagingCursorOnlyBody(cursorEntity)
        val model = profileApiService.sessions(body)

        // Sessions and footer are appended to the header list itself
        val items: MutableList<AdapterEntity> = header as MutableList<AdapterEntity>
        items.addAll(ProfileMapping.fromApiToSessions(model))
        items.addAll(footer)
        // The next cursor comes from the response pager, and the caller passes it back to load the
        // following page.
        return@safeApiCall PagerResult(
            items = items,
            cursor = CommonMapping.fromApiToModel(model.pager)
        )
    }

    override suspend fun sessionsLogout(
        profileSessionsItem: ProfileSessionsItem,
        items: List<AdapterEntity>
    ) = safeApiCall(dispatcher) {
        sessionEnded(profileSessionsItem, items)
    }

    /**
     * Keeps every non-session item plus the session matching the given session_id. For [header,
     * s1, s2, s3] with s2 given, the result is [header, s2].
     */
    override suspend fun sessionsLogoutAll(
        profileSessionsItem: ProfileSessionsItem,
        items: List<AdapterEntity>
    ) = safeApiCall(dispatcher) {
        profileApiService.sessionsDeleteAll()

        return@safeApiCall items.filter { it !is ProfileSessionsItem || it.session_id == profileSessionsItem.session_id }
    }

    /**
     * Mutates each CreditCard in place: default becomes true only where methodId matches. Non-card
     * items pass through unchanged, and the returned list holds the same objects.
     */
    override suspend fun setDefaultPayment(creditCard: CreditCard, items: List<AdapterEntity>) =
        safeApiCall(dispatcher) {
            profileApiService.setDefault(
                RequestBodyUtils.createPaymentDefaultBody(creditCard)
            )

            return@safeApiCall items.map { cardItem ->
                if (cardItem is CreditCard) {
                    cardItem.default = cardItem.methodId == creditCard.methodId
                }

                cardItem
            }
        }

    override suspend fun setDefaultPayout(payoutsData: PayoutsData, items: List<AdapterEntity>) =
        safeApiCall(dispatcher) {
            payoutMadeDefault(payoutsData, items)
        }

    override suspend fun uploadDocuments(verifyItem: VerifyType) = safeApiCall(dispatcher) {
        documentsUploaded(verifyItem)
    }

    override suspend fun verifyPhone(code: String, phone: String) = safeApiCall(dispatcher) {
        profileApiService.verifyPhoneNumber(VerifyPhoneBody(code, phone))
    }

    override suspend fun verifyPhoneConfirm(message: String, code: String, phone: String) =
        safeApiCall(dispatcher) {
            profileApiService.verifyPhoneConfirmNumber(VerifyConfirmPhoneBody(message, code, phone))
        }

    /**
     * After the number is marked unverified, the profile is reloaded and remapped, so the caller
     * sees the updated phone state.
     */
    override suspend fun verifyPhoneNoCode(code: String, phone: String, profileId: String) =
        safeApiCall(dispatcher) {
            profileApiService.unVerifiedPhoneNumber(VerifyPhoneBody(code, phone))

            val response = profileApiService.accountProfileEdit(profileId)
            val current = profileApiService.accountCurrent()
            val countries = profileApiService.getCountries()
            return@safeApiCall ProfileMapping.fromApiToProfile(response, current, CommonMapping.fromApiCountryList(countries), listGender)
        }

    /**
     * A null accountId is sent as an empty string.
     */
    override suspend fun verifyStatus(accountId: String?) = safeApiCall(dispatcher) {
        val item = ProfileMapping.fromVerifyApiToModel(
            profileApiService.verifyStatus(account_id = accountId ?: "")
        )

        // Only the current user's own status is cached
        if (accountId == null) userUtilService.setVerifyData(item)

        return@safeApiCall item
    }
}
