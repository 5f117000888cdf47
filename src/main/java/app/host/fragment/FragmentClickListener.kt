/*
 * A single View.OnClickListener serves many screens. The constructor takes the fragment and an
 * integer code. On each click, the code picks a branch that casts the fragment to one screen type
 * and runs that screen's handling. The handling is either navigation through the screen's nav
 * controller, an action or coroutine on its view model, or direct updates to its bound views. The
 * code and the fragment must agree: a mismatched pair throws ClassCastException at click time, and
 * every code outside 0 to 28 falls through to the search home screen.
 */
package app.host.fragment

import app.verify.LoadCreditCardCoroutine
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.karta.R
import io.galrerio.rentals.refactor.data.ErrorAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.data.properties.settings.RequestBookingReason
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostPropertyTypeFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyWelcomeOnBoardFragment
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileWithoutPreviewFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditStartCountryFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailConfirmFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileSecurityFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileTrustVerificationsFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailCodeDigitFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.contact_us.ContactUsFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationCancelFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationCancelSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesTitleDescriptionFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.OpenRequestBookConfirmationAction
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyRequestBookingSettingsFragment
import io.galrerio.rentals.refactor.ui.fragment.search.FilterSelectItemFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterDestinationFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterGuestFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment as InboxInputFragment
import app.calendar.state.ErrorActionState
import app.verify.AddCreditCardViewModel
import app.profile.ToConfirmPhoneDirections
import verification.OpenVerifyDirections
import app.media2.CancelDialogs
import app.media2.putSavedValue
import callbacks.IconMenuAdapter
import kotlinx.coroutines.launch
import navigation.navigateTo
import navigation.getNavController

/**
 * Click handler shared by several fragments; [actionType] selects which fragment's action runs.
 */
class FragmentClickListener(val fragment: Fragment, val actionType: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by the payout branch, where it anchors the popup. Inside that
     * branch's apply block the parameter shadows the fragment's own view property.
     */
    override fun onClick(view: View?) {
        // Each branch runs with the cast fragment as receiver, so bare names such as
        // navController, viewModel and binding resolve to that screen's members.
        when (actionType) {
            0 -> (fragment as HostPropertyTypeFragment).apply {
                // The header item is handed back under the key "search top filter" before the
                // screen is popped. The screen that reads it must use the same key.
                navController?.putSavedValue(
                    "search top filter",
                    args.topSearchHeaderItem
                )
                navController?.popBackStack()
            }
            1 -> (fragment as HostRequestContactFragment).apply {
                navController?.navigate(
                    ToSelectDialogDirections(
                        1,
                        getString(R.string.dialog_select_title_country),
                        ""
                    )
                )
            }
            2 -> (fragment as PropertyWelcomeOnBoardFragment).apply { onContinueClick() }
            3 -> (fragment as LandingFragmentNew).apply { navController?.popBackStack() }
            4 -> (fragment as AttachFileWithoutPreviewFragment).apply { viewModel.sendAction(ChatAttachmentAction.Gallery ) }
            5 -> (fragment as ChatFragment).apply { viewModel.sendAction(ChatAction.Attach) }
            // The branch depends only on whether isSending holds a value, not on what that value
            // is. A null value leaves the screen; any non-null value, true or false, takes the
            // submit path.
            6 -> (fragment as HostReportFragment).apply {
                if (reportHostViewModel.isSending.value == null) {
                    navController?.navigateUp()
                } else {
                    val reportItem = reportHostViewModel.selectedItem
                    if (reportItem != null) {
                        // The report is sent on the view model's scope, so the coroutine is tied
                        // to the view model's lifetime rather than to this click.
                        reportHostViewModel.viewModelScope.launch { reportHostViewModel.sendReport(reportItem) }
                    } else {
                        // With nothing selected, no request is made. An error state carrying the
                        // string resource is posted to the view model's actions instead.
                        reportHostViewModel.actions.value = ErrorActionState.SingleErrorState(
                            ErrorAction.ErrorActionData(R.string.listing_report_not_selected)
                        )
                    }
                }
            }
            // Passing null to setText clears the field. The cast assumes the bound inputField is
            // an EditText.
            7 -> (fragment as InboxInputFragment).apply { (binding.inputField as EditText).setText(null) }
            8 -> (fragment as ProfileEditStartCountryFragment).apply {
                navController?.let { navigateTo(R.id.to_country, it) }
            }
            9 -> (fragment as ProfileNewPasswordFragment).apply {
                // Both values are read on every click. A null password state makes the click a
                // no-op.
                val emailData = navArgs.value.profileResetPassEmail
                val newPass = viewModel.emailPasswordState.value
                if (newPass != null) {
                    val password = newPass.password
                    val confirmPassword = newPass.confirmPassword
                    // Non-blankness, length and equality gate the save. The flags below describe
                    // which check failed.
                    if (password.isNotBlank() && password.length > 7 && password == confirmPassword) {
                        viewModel.viewModelScope.launch { viewModel.savePassword(emailData, password) }
                    } else {
                        // The three flags are computed only on failure, each with the same rule of
                        // more than seven characters. For example, "abcdefgh" with "abcdefgx"
                        // gives true, true, false, and "abc" with "abc" gives false, false, true.
                        val verificationA = password.length > 7
                        val verificationB = confirmPassword.length > 7
                        val isMatch = password == confirmPassword
                        viewModel.sendAction(ButtonAuthAction.ValidationError(true, verificationA, verificationB, isMatch))
                    }
                }
            }
            10 -> (fragment as ProfilePublicFragment).apply {
                navController?.let { navigateTo(R.id.toProvideId, it) }
            }
            11 -> (fragment as ProfileResetPassEmailConfirmFragment).apply {
                // A code shorter than eight characters reports a validation error. Otherwise the
                // code is checked only when resetEmail is non-null, so a null email makes the
                // click do nothing.
                if (confirmViewModel.pendingCode.length < 8) {
                    confirmViewModel.sendAction(ButtonAuthAction.ValidationError(false))
                } else {
                    confirmViewModel.resetEmail?.let { resetEmail ->
                        confirmViewModel.viewModelScope.launch { confirmViewModel.checkResetCode(resetEmail) }
                    }
                }
            }
            12 -> (fragment as ProfileSecurityFragment).apply {
                viewModel.viewModelScope.launch { viewModel.logOutAllSessions() }
            }
            13 -> (fragment as ProfileTrustVerificationsFragment).apply {
                navController?.let { navigateTo(R.id.toProvideId, it) }
            }
            14 -> (fragment as ProfileConfirmEmailCodeDigitFragment).apply {
                // The code check is launched first and the keyboard is hidden right after, without
                // waiting for the result. If nothing has focus, a null token is passed.
                viewModel.viewModelScope.launch { viewModel.checkCode() }
                requireActivity().apply {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            // The confirm-phone screen hands its context and nav controller to CancelDialogs.show
            // instead of navigating itself.
            15 -> (fragment as ProfileConfirmPhoneFragment).apply { CancelDialogs.show(requireContext(), navController) }
            16 -> (fragment as ContactUsFragment).apply {
                navController?.let { navigateTo(R.id.globalToHostNew, it) }
            }
            17 -> (fragment as AddCreditCardFragment).apply {
                // All four checks always run, so several errors can be reported at once. Because
                // the calls are null-safe, a null card value skips the validity tests but counts
                // as blank. A null card therefore yields all four errors.
                val errorList = ArrayList<AddCreditCardViewModel.CardError>()
                val cardData = viewModel.creditCard
                // The number is flagged when its validity check returns false or when it is null
                // or blank. For example, a present but invalid number and a blank number are both
                // flagged.
                if (cardData.value?.cardNumberValid() == false || cardData.value?.number.isNullOrBlank()) {
                    errorList.add(AddCreditCardViewModel.CardError.ERROR_CARD_NUMBER)
                }
                if (cardData.value?.expirationValid() == false || cardData.value?.expirationDate.isNullOrBlank()) {
                    errorList.add(AddCreditCardViewModel.CardError.ERROR_CARD_EXPIRE)
                }
                if (cardData.value?.cvc.isNullOrBlank()) {
                    errorList.add(AddCreditCardViewModel.CardError.ERROR_CVD)
                }
                if (cardData.value?.holder.isNullOrBlank()) {
                    errorList.add(AddCreditCardViewModel.CardError.ERROR_NAME)
                }
                // The card is submitted only when no check failed. The error list is still logged
                // after the launch in every case.
                if (errorList.isEmpty()) {
                    viewModel.viewModelScope.launch { LoadCreditCardCoroutine(viewModel)() }
                }
                logging.AppLogger.log(errorList.toString())
                // Each failed check sets an error on its own input container. Containers whose
                // check passed are not cleared here, so an earlier error text stays until
                // something else resets it.
                if (errorList.isNotEmpty()) {
                    if (errorList.contains(AddCreditCardViewModel.CardError.ERROR_CARD_NUMBER)) {
                        binding.numberContainer.error = getString(R.string.add_payment_card_number_error)
                    }
                    if (errorList.contains(AddCreditCardViewModel.CardError.ERROR_CARD_EXPIRE)) {
                        binding.dateContainer.error = getString(R.string.add_payment_exp_date_error)
                    }
                    if (errorList.contains(AddCreditCardViewModel.CardError.ERROR_NAME)) {
                        binding.cardHolderContainer.error = getString(R.string.add_payment_card_holder_invalid)
                    }
                    if (errorList.contains(AddCreditCardViewModel.CardError.ERROR_CVD)) {
                        binding.cvvContainer.error = getString(R.string.add_payment_card_cvv_error)
                    }
                }
            }
            18 -> (fragment as ProfilePayoutAddBankFragment).apply {
                // apply sets the phone fields on FLOW_FROM_PAYOUT itself rather than on a copy.
                // The values therefore stay on it after navigation. If the payouts value or its
                // bank data is null, both fields become null.
                val flowFromPayout = ProfileVerifyFlow.FLOW_FROM_PAYOUT.apply {
                    phoneCode = viewModel.payouts.value?.bankAccountData?.phoneCode
                    phoneNumber = viewModel.payouts.value?.bankAccountData?.phoneNumber
                }
                val directions = ToConfirmPhoneDirections(flowFromPayout)
                navController?.navigate(directions)
            }
            19 -> (fragment as ProfilePayoutAddPayoutFragment).apply {
                // Nothing happens when there are no payout methods. Otherwise the popup is
                // dismissed, re-anchored to the clicked view and refilled on every click.
                if (viewModel.payoutMethods.isNotEmpty()) {
                    popup.dismiss()
                    popup.anchorView = view
                    popup.setDropDownGravity(Gravity.END)
                    popup.setAdapter(adapterLazy.value)
                    // Titles and icons are cleared and refilled from payoutMethods in the same
                    // order. This keeps each row position equal to its index in payoutMethods,
                    // which the item listener relies on.
                    adapterLazy.value.apply {
                        titles.clear()
                        titles.addAll(viewModel.payoutMethods.map { it.name })
                        icons.clear()
                        icons.addAll(viewModel.payoutMethods.map { it.icon })
                    }
                    with(popup) {
                        // 130 dp is converted to pixels with the screen density. For example, a
                        // density of 2.0 gives a popup height of 260 pixels.
                        val listShowHeight = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            130f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                        height = listShowHeight
                        show()
                    }
                    // The listener is replaced on each click. A chosen row passes the payout
                    // method at the same position to toAddBankAction.
                    adapterLazy.value.listener = object : IconMenuAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            val pm = viewModel.payoutMethods[position]
                            toAddBankAction(pm)
                        }
                    }
                }
            }
            20 -> (fragment as ReservationCancelFragment).apply { reservationViewModel.cancelTrip() }
            // Forwarding the click to buttonDone runs whatever listener that button has, so both
            // controls behave the same.
            21 -> (fragment as ReservationCancelSuccessFragment).apply { (binding.buttonDone as MaterialButton).callOnClick() }
            22 -> (fragment as VerifyFragment).apply { navController?.navigate(OpenVerifyDirections(1)) }
            23 -> (fragment as VerifyUploadFragment).apply { requestCapturePermissions() }
            24 -> (fragment as PropertiesTitleDescriptionFragment).apply { viewModel.setEditable(true) }
            25 -> (fragment as PropertyRequestBookingSettingsFragment).apply {
                // OWN_REASON opens the own-reason screen directly. The other five reasons each
                // open the confirmation screen with a fixed review reason code. Any other value,
                // including null, throws IllegalArgumentException during the click.
                val directions = when {
                    viewModel.reasonLiveData.value == RequestBookingReason.OWN_REASON -> androidx.navigation.ActionOnlyNavDirections(R.id.open_own_reason)
                    else -> when (viewModel.reasonLiveData.value) {
                        RequestBookingReason.TEMPORARY_BREAK -> OpenRequestBookConfirmationAction(
                            ReviewReason("temporary_break")
                        )
                        RequestBookingReason.BETTER_RESERVATION -> OpenRequestBookConfirmationAction(
                            ReviewReason("afraid_of_missing_out")
                        )
                        RequestBookingReason.KEEP_CALENDAR_UP_TO_DATE -> OpenRequestBookConfirmationAction(
                            ReviewReason("calendar_is_not_up_to_date")
                        )
                        RequestBookingReason.CONTROL_WHO_CAN_BOOK -> OpenRequestBookConfirmationAction(
                            ReviewReason("want_more_control")
                        )
                        RequestBookingReason.DO_NOT_KNOW_CAN_BOOK_INSTANTLY -> OpenRequestBookConfirmationAction(
                            ReviewReason("did_not_know")
                        )
                        else -> throw IllegalArgumentException("Wrong state for request reason type!!!")
                    }
                }
                navController?.navigate(directions)
            }
            26 -> (fragment as FilterSelectItemFragment).apply {
                // The current selection is handed back under "amenity_select" before popping. A
                // null selection is passed through as is.
                navController?.putSavedValue("amenity_select", viewModel.selectedItem.value)
                navController?.popBackStack()
            }
            27 -> (fragment as SearchFilterDestinationFragment).apply { getNavController()?.popBackStack() }
            28 -> (fragment as SearchFilterGuestFragment).apply {
                // The picked age is the item two positions after the one reported by the layout manager
                val adapterEntity = ageItems[(binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 2]
                // If the item at that position is not a ChildAgeItem, the click does nothing and
                // the screen stays open.
                if (adapterEntity is ChildAgeItem) {
                    getNavController()?.let {
                        // -1 is sent when no existing child age is being edited. For example, with
                        // childAge null and the picked age 7, the result is ChildAgeItem(-1, 7).
                        var number = -1
                        if (viewModel.childAge != null) {
                            number = viewModel.childAge!!.number
                        }
                        it
                            .putSavedValue(
                                "child_age",
                                ChildAgeItem(
                                    number,
                                    adapterEntity.age
                                )
                            )
                    }
                    // The screen is popped only after the age has been handed back under
                    // "child_age".
                    getNavController()?.popBackStack()
                }
            }
            else -> (fragment as SearchHomeFragment).apply {
                // Each click flips isClickAllowed, so true becomes false and false becomes true. A
                // null value is left unchanged.
                viewModel.isClickAllowed.let {
                    val clickAllowed = it.value
                    if (clickAllowed != null) {
                        it.value = !clickAllowed
                    }
                }
            }
        }
    }
}
