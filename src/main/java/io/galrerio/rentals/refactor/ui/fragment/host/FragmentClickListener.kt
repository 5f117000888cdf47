/*
 * Handles button clicks for many screens through one listener class, picking the behaviour from an
 * integer id set when the listener is created. Each id belongs to one fragment type. Its branch
 * casts the stored fragment to that type and then does one of three things: navigates with the
 * fragment's navController, calls its view model, or validates input and launches a coroutine in
 * the view model's scope. Nothing is kept between clicks, because every branch reads what it needs
 * from the fragment and its view models at the moment of the click. Several branches write
 * LiveData values before they start asynchronous work, so that order matters when changing them.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.provider.OpenableColumns
import android.util.Patterns
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import com.google.android.material.textfield.TextInputEditText
import com.karta.R

import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePayoutAction
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostCreateInterruptFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestCompleteFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyLocationFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyNameFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertySetupFragment
import io.galrerio.rentals.refactor.ui.fragment.host.intro.IntroFragment
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.InboxFragmentNew
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileTrustVerificationsFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.KeepInstantBookAction
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyRequestBookingConfirmFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyRequestBookingOwnReasonFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.RequestReasonConfirmAction
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

import kotlinx.coroutines.launch

import org.osmdroid.views.MapController
import org.osmdroid.views.MapView

import app.profile.confirm.ToChangeDirections
import app.profile.confirm.ToFinishDirections
import directions.AuthorizedUserDirections
import app.directions.LoginRequestEvent
import app.profile.ToConfirmEmailActionAlt as ToConfirmEmailAction
import app.calendar.state.ButtonState
import app.media2.CancelDialogs
import app.media2.isAllDigits
import org.iban4j.IbanUtil as AccountNumberValidator
import app.viewmodel.HostContactUsViewModel
import app.viewmodel.PayoutsViewModel
import app.viewmodel.UpdateLocationCoroutine

/**
 * The clickId decides which fragment type fragment is cast to. A listener built with an id and a
 * fragment of another type throws ClassCastException on its first click. Ids 0 to 28 have their
 * own branches, and every other value falls to the last branch.
 */
class FragmentClickListener(val fragment: Fragment, val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The branch runs on the click itself. Slow work is only started here through
        // viewModelScope.launch, so onClick returns before that work finishes.
        when (clickId) {
            // Id 0 passes the click on to the fragment's own sync().
            0 -> {
                (fragment as MethodSyncFragment).sync()
            }
            1 -> {
                (fragment as UploadPhotoFragment).run {
                    // Shows the cancel dialog with the fragment's context and nav controller.
                    // requireContext throws if the fragment is no longer attached.
                    CancelDialogs.show(requireContext(), navController)
                }
            }
            2 -> {
                (fragment as HostCreateInterruptFragment).run {
                    // The null-safe call turns the click into a no-op while navController is null.
                    navController?.popBackStack()
                }
            }
            3 -> {
                (fragment as HostMapFullScreenFragment).apply {
                    with(binding) {
                        // Zooms the full-screen search map out through its own map controller; the
                        // binding must be available when the click arrives.
                        searchMap.controller.zoomOut()
                    }
                }
            }
            4 -> {
                (fragment as HostRequestCompleteFragment).also {
                    // Pops twice to leave the screen two back-stack entries below this one. If
                    // navController is null, neither pop runs.
                    it.navController?.popBackStack()
                    it.navController?.popBackStack()
                }
            }
            5 -> {
                (fragment as HostRequestContactFragment).run {
                    when {
                        // After a successful submit, the same button only closes the screen. A
                        // submitted value of null or false goes on to validation instead.
                        hostViewModel.submitted.value == true -> navController?.popBackStack()
                        else -> {
                            // errors stays empty when the button state is LOADING. A click during
                            // loading therefore neither shows errors nor starts a second submit.
                            var errors: List<HostContactUsViewModel.ErrorType> = emptyList()

                            hostViewModel.run {
                                if (buttonState.value != ButtonState.LOADING) {
                                    if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() || name.isBlank()) {
                                        errors = mutableListOf<HostContactUsViewModel.ErrorType>().apply {
                                            if (name.isBlank()) add(HostContactUsViewModel.ErrorType.NAME_ERROR)
                                            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) add(HostContactUsViewModel.ErrorType.EMAIL_ERROR)
                                        }
                                    }
                                }
                            }

                            // Submitting needs both an empty error list and a state other than
                            // LOADING. The second check is required because errors is also empty
                            // when loading.
                            if (errors.isEmpty() && hostViewModel.buttonState.value != ButtonState.LOADING) {
                                hostViewModel.run {
                                    viewModelScope.launch { submit() }
                                }
                            }

                            // Each error type sets the error text on its own input. Fields without
                            // an error are not cleared here, so earlier error texts stay until
                            // changed elsewhere.
                            if (errors.isNotEmpty()) {
                                if (errors.contains(HostContactUsViewModel.ErrorType.EMAIL_ERROR)) binding.propertyEmail.error = getString(
                                    R.string.error_invalid_email)
                                if (errors.contains(HostContactUsViewModel.ErrorType.NAME_ERROR)) binding.propertyName.error = getString(
                                    R.string.error_invalid_name)
                                if (errors.contains(HostContactUsViewModel.ErrorType.PROPERTIES_ERROR)) binding.propertyCount.error = getString(
                                    R.string.error_invalid_property_count)
                                if (errors.contains(HostContactUsViewModel.ErrorType.COUNTRY_ERROR)) binding.yourCountry.error = getString(
                                    R.string.country_search_hint)
                                if (errors.contains(HostContactUsViewModel.ErrorType.PHONE_ERROR)) binding.phone.error = getString(
                                    R.string.booking_error_empty_phone)
                            }
                        }
                    }
                }
            }
            6 -> {
                (fragment as PropertyLocationFragment).run {
                    // Both values are unwrapped with !!. The click throws if the listing or the
                    // chosen region has not been loaded yet.
                    val listingItem = viewModel.listingLiveData.value!!
                    val addressItem = viewModel.regionLiveData.value!!

                    // Only the address inside the listing is replaced, built from the region's
                    // location. All other listing fields are copied unchanged.
                    val address = listingItem.listing.copy(
                        address = HostAddressFullData(addressItem.location)
                    )

                    val listing = listingItem.copy(listing = address)

                    // The view model's LiveData gets the new listing before the update starts, and
                    // the coroutine receives that same object.
                    viewModel.listingLiveData.value = listing

                    viewModel.run {
                        val action = UpdateListingAction.UPDATE_LISTING_ACTION
                        // The place goes to listings/location/update (listings/update carries no address).
                        viewModelScope.launch { UpdateLocationCoroutine(this@run, false, listing, action).run() }
                    }
                }
            }
            7 -> {
                (fragment as PropertyNameFragment).run {
                    // No view model call is made here; the click only navigates to the interrupt
                    // destination.
                    navController?.navigate(R.id.to_interrupt)
                }
            }
            8 -> {
                (fragment as PropertyPriceFragment).run {
                    // The price screen's own navigateAction receives the update action and decides
                    // what to do with it.
                    navigateAction(UpdateListingAction.UPDATE_LISTING_ACTION)
                }
            }
            9 -> {
                (fragment as PropertySetupFragment).run {
                    navController?.popBackStack()
                }
            }
            10 -> {
                (fragment as IntroFragment).model.run {
                    // checkAccount runs in the intro view model's scope, so it continues after the
                    // click but is tied to that view model's lifetime.
                    viewModelScope.launch { checkAccount() }
                }
            }
            11 -> {
                (fragment as LandingFragmentNew).run {
                    // The destination depends on the login state at click time: true leads to
                    // AuthorizedUserDirections(false), and any other result leads to
                    // LoginRequestEvent.
                    val userAuthorized = sharedViewModel.userUtils.userAuthorized()

                    navController?.navigate(
                        when (userAuthorized) {
                            true -> AuthorizedUserDirections(false)
                            else -> LoginRequestEvent()
                        }
                    )
                }
            }
            12 -> {
                (fragment as ApartmentInboxFragment).viewModel.run {
                    // Nothing is sent while apartmentDetails is null.
                    apartmentDetails.value?.let { apartment ->
                        val action = when (switchDetails) {
                            // Without switch details, the click books a reserve. The promo code
                            // from createEmptyState is copied into the header only when its status
                            // is STATE_SUCCESS; a null state or any other status keeps the header
                            // unchanged.
                            null -> createEmptyState().let { state ->
                                when {
                                    state != null && state.promoCodeStatus == ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS -> {
                                        val header = topSearchHeader.copy(promoCode = state.promoCode)
                                        ChatDetailsAction.BookReserve(apartment, header)
                                    }
                                    else -> ChatDetailsAction.BookReserve(apartment, topSearchHeader)
                                }
                            }
                            else -> ChatDetailsAction.BookSwitch(apartment, topSearchHeader.copy(
                                checkIn = switchDetails!!.switch.firstApartment().checkIn,
                                checkOut = switchDetails!!.switch.lastApartment().checkOut,
                            ), switchDetails!!)
                        }

                        // The chosen action goes to the inbox view model in a single sendAction
                        // call, whichever branch built it.
                        sendAction(action)
                    }
                }
            }
            13 -> {
                (fragment as AttachFileFragment).viewModel.run {
                    // Sends the file attachment action without reading any other fragment state.
                    sendAction(ChatAttachmentAction.File)
                }
            }
            14 -> {
                (fragment as ChatFragment).run {
                    // The context is taken here, outside the view model block, because the PDF
                    // branch needs its content resolver.
                    val context = requireContext()

                    viewModel.run {
                        // isText is true when attachments is null or empty, and only then is the
                        // typed text sent on its own.
                        val isText = attachments.value.isNullOrEmpty()

                        when {
                            !isText -> {
                                // Only the first attachment's type picks the branch. If it is an
                                // image, all attachments are sent together as one image message;
                                // otherwise only the first attachment is sent as a PDF message.
                                attachments.value!!.first().also { attachment ->

                                    if (attachment.attachmentType == ChatAttachment.Type.IMAGE) {
                                        attachments.value?.takeIf { it.isNotEmpty() }?.also {
                                            // The list is cleared before the item is built, but it
                                            // still refers to the earlier list, so every URI is
                                            // kept in the message.
                                            attachments.value = emptyList()

                                            val item = OutgoingImageMessageItem.createTempOutgoingImageMessage(
                                                messageText.value.orEmpty().trim(),
                                                it.map { file -> file.uri },
                                                chat.id,
                                                userUtilService.currentUser
                                            )

                                            // The input is cleared before sendMessage. sendMessage
                                            // receives the temporary item together with a lambda
                                            // that performs the matching send call.
                                            messageText.value = ""

                                            sendMessage(item) { sendImageMessage(item) }
                                        }
                                    }
                                    else {
                                        val uri = attachment.uri
                                        val text = messageText.value.orEmpty().trim()
                                        val chatId = chat.id
                                        val user = userUtilService.currentUser

                                        // The attachment's file name is read from the content provider.
                                        val cursor = context.contentResolver.query(
                                            uri,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                        cursor?.moveToFirst()
                                        // If the provider returns no cursor, displayName stays
                                        // null and the PDF is named with an empty string.
                                        val displayName = cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                        cursor?.close()

                                        val item = OutgoingPDFMessageItem.createTempOutgoingPDFMessage(
                                            text,
                                            chatId,
                                            user,
                                            uri,
                                            displayName.orEmpty(),
                                        )

                                        messageText.value = ""
                                        // Both the caption and the attachment list are cleared
                                        // before sending, so a second click cannot send the same
                                        // file again.
                                        attachments.value = emptyList()

                                        sendMessage(item) { sendPdfMessage(item) }
                                    }
                                }
                            }
                            else -> {
                                // Text that is only whitespace sends nothing and leaves the input
                                // as it is. Non-blank text is sent exactly as typed, without the
                                // trim used for attachment captions.
                                messageText.value?.takeIf { it.isNotBlank() }?.also {
                                    messageText.value = ""
                                    val item = OutgoingTextMessageItem.createTempOutgoingTextMessage(
                                        it,
                                        chat.id,
                                        userUtilService.currentUser,
                                    )
                                    sendMessage(item) { sendTextMessage(item) }
                                }
                            }
                        }
                    }
                }
            }
            15 -> {
                (fragment as HostReportFragment).run {
                    // Goes up one level in the navigation graph instead of popping a fixed entry.
                    navController?.navigateUp()
                }
            }
            16 -> {
                (fragment as InboxFragmentNew).run {
                    navController?.navigate(R.id.notification_action)
                }
            }
            17 -> {
                (fragment as ProfileEditFragment).run {
                    navController?.navigate(R.id.toGender)
                }
            }
            18 -> {
                (fragment as ProfileLoginFragment).accountViewModel.run {
                    // submit is called directly here, unlike the launched calls in other branches,
                    // so any coroutine work is left to the account view model.
                    submit()
                }
            }
            19 -> {
                (fragment as ProfileNewPasswordFragment).viewModel.run {
                    // Flips the flag between true and false. A null value stays null.
                    confirmErrorShown.value?.let { confirmErrorShown.value = !it }
                }
            }
            20 -> {
                (fragment as ProfileTrustVerificationsFragment).run {
                    // Opens email confirmation, marked as reached from the trust verification
                    // screen.
                    navController?.navigate(ToConfirmEmailAction(ProfileVerifyFlow.FLOW_FROM_TRUST_VERIFICATION))
                }
            }
            21 -> {
                (fragment as ProfileConfirmEmailFragment).run {
                    // Passes the deep-link email and finish arguments through unchanged, with the
                    // flow set to FLOW_FROM_CHANGE.
                    navController?.navigate(ToChangeDirections(
                        ProfileVerifyFlow.FLOW_FROM_CHANGE,
                        args.deepLinkConfirmEmail,
                        args.finish
                    ))
                }
            }
            22 -> {
                (fragment as ProfileConfirmEmailSuccessFragment).run {
                    // The verify flow comes from the view model delegate; the second argument is
                    // null and the third is true.
                    navController?.navigate(ToFinishDirections(viewModelDelegate.verifyFlow, null, true))
                }
            }
            23 -> {
                (fragment as ProfileConfirmPhoneFragment).run {
                    // The pop runs before the navigate, so the toMethod action is resolved from
                    // the destination that is current after the pop.
                    navController?.popBackStack()
                    navController?.navigate(R.id.toMethod)
                }
            }
            24 -> {
                (fragment as ProfilePayoutAddBankFragment).viewModel.run {
                    // Validates the bank account fields for the selected country before saving.
                    val data = payouts.value
                    // A null payouts value counts as valid. The save step below then does nothing,
                    // because it reads payouts.value again and finds null.
                    val valid = if (data != null) {
                        var numberValid = false
                        // The number is checked with the IBAN validator for every country, which
                        // throws on a bad number and leaves numberValid false. Only the else
                        // branch uses this result.
                        try {
                            AccountNumberValidator.validate(data.bankAccountData.number)
                            numberValid = true
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        // Countries with their own rules report every failing field, not just the
                        // first. Each failure sends an action and sets fieldsValid to false.
                        when (data.country?.id) {
                            "US" -> {
                                var fieldsValid = true
                                // A US account number only has to be all digits; no length limit
                                // is applied here.
                                if (!data.bankAccountData.number.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.ErrorBankAccountNumber(R.string.profile_payout_validation_account_us_error))
                                    fieldsValid = false
                                }
                                // The US ABA code must be exactly 9 digits; "12345678" fails on
                                // length alone.
                                if (data.bankAccountData.aba.length != 9 || !data.bankAccountData.aba.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.Idle)
                                    fieldsValid = false
                                }
                                fieldsValid
                            }
                            "GB" -> {
                                var fieldsValid = true
                                // GB needs an 8-digit account number and a 6-digit sort code;
                                // "1234567" fails on length.
                                if (data.bankAccountData.number.length != 8 || !data.bankAccountData.number.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.ErrorBankAccountNumber(R.string.profile_payout_validation_account_error))
                                    fieldsValid = false
                                }
                                if (data.bankAccountData.sortCode.length != 6 || !data.bankAccountData.sortCode.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.Completed)
                                    fieldsValid = false
                                }
                                fieldsValid
                            }
                            "CA" -> {
                                var fieldsValid = true
                                // A CA account number must be 7 to 35 digits long, the institution
                                // 3 digits and the branch code 5 digits.
                                if (data.bankAccountData.number.length !in 7..35 || !data.bankAccountData.number.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.ErrorBankAccountNumber(R.string.profile_payout_validation_account_ca_error))
                                    fieldsValid = false
                                }
                                if (data.bankAccountData.institution.length != 3 || !data.bankAccountData.institution.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.Empty)
                                    fieldsValid = false
                                }
                                if (data.bankAccountData.branchCode.length != 5 || !data.bankAccountData.branchCode.isAllDigits()) {
                                    sendAction(PayoutsViewModel.PayoutsState.Done)
                                    fieldsValid = false
                                }
                                // The bank name passes with up to 50 letters, digits or spaces. An
                                // empty name passes as well.
                                if (!(data.bankAccountData.bank.length <= 50 && data.bankAccountData.bank.all { it.isLetterOrDigit() || it == ' ' })) {
                                    sendAction(PayoutsViewModel.PayoutsState.Loading)
                                    fieldsValid = false
                                }
                                fieldsValid
                            }
                            else -> when {
                                // For other countries, methods other than "bank_account" are
                                // accepted without using the IBAN result.
                                data.method != "bank_account" -> true
                                numberValid -> true
                                else -> {
                                    sendAction(PayoutsViewModel.PayoutsState.ErrorBankAccountNumber(R.string.profile_payout_validation_account_error))
                                    false
                                }
                            }
                        }
                    } else {
                        true
                    }

                    // The save runs only when valid is true, and the save function is chosen by
                    // the same country id used for validation.
                    if (valid) {
                        payouts.value?.let { model ->
                            when (model.country?.id) {
                                "US" -> viewModelScope.launch { profilePayoutSaveUS() }
                                "GB" -> viewModelScope.launch { savePaymentGb() }
                                "CA" -> viewModelScope.launch { savePaymentCanada() }
                                else -> viewModelScope.launch { profilePayoutSaveOtherCountry() }
                            }
                        }
                    }
                }
            }
            25 -> {
                (fragment as ProfilePayoutAddPayoutFragment).run {
                    // Only pops this screen; nothing is saved by this button.
                    navController?.popBackStack()
                }
            }
            26 -> {
                (fragment as ProfilePayoutFragment).getPaymentViewModel().run {
                    // A billing info error on the current user is shown as an error string action
                    // instead of opening the add flow.
                    val billingInfoError = userUtils.currentUser.billingInfoError
                    if (billingInfoError != null) {
                        actions.value = buildErrorStringAction(billingInfoError)
                    } else {
                        // A null nationality counts as EMPTY_COUNTRY, so a user without one is
                        // sent to add a country first.
                        sendAction(when ((userUtils.currentUser.nationality ?: CountryItem.EMPTY_COUNTRY) == CountryItem.EMPTY_COUNTRY) {
                            true -> ProfilePayoutAction.AddCountry
                            else -> ProfilePayoutAction.Add
                        })
                    }
                }
            }
            27 -> {
                (fragment as VerifyUploadFragment).also {
                    // The upload screen's makeChoice handles the click itself.
                    it.makeChoice()
                }
            }
            28 -> {
                (fragment as PropertyRequestBookingConfirmFragment).also {
                    // Passes the request reason from the screen's arguments, with the second
                    // argument set to false.
                    it.navController?.navigate(RequestReasonConfirmAction(it.args.requestReason, false))
                }
            }
            else -> {
                (fragment as PropertyRequestBookingOwnReasonFragment).also {
                    // This catch-all branch serves every id above 28 and any negative id.
                    it.navController?.navigate(KeepInstantBookAction(null))
                }
            }
        }
    }
}
