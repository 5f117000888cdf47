/*
 * Handles clicks for many screens with one listener class: the fixed actionId picks a branch,
 * which casts the held fragment to one concrete screen type and runs that screen's click
 * behaviour. Most branches just forward to the screen's view model, pop or navigate through its
 * navController, or hand the click to one of its own views. A few do more themselves: building a
 * filter result, showing a dropdown, sharing text, opening the help URL, or choosing a payment
 * step. Each cast is unchecked, so pairing an id with a fragment of another type throws
 * ClassCastException on click. Every id outside 0 to 28 falls into the payout branch.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.directions.LoginRequestEvent
import app.host.calendar.DeclineReasonViewModel
import app.host.fragment.DialogEvent
import app.inbox.BaseDestinationsFragment
import app.inbox.InboxMoreActionListener
import app.media2.putSavedValue
import app.profile.ToConfirmEmailAction3
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateAllotmentAction
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.apartment.TripReviewPhoneVerifyAction
import io.galrerio.rentals.refactor.data.common.action.cancelBookingRequest.CancelBookingRequest
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePaymentAction
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePayoutAddAction
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import io.galrerio.rentals.refactor.ui.fragment.host.address.AddAddressMethodFragment
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelBookingRequestFragment
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelReasonBookingRequestFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostBecomeConfirmFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostPropertyTypeFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyLocationFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyNameFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertySetupFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyWelcomeOnBoardFragment
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileWithoutPreviewFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.InboxFragmentNew
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditStartCountryFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailConfirmFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileTrustVerificationsFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.contact_us.ContactUsFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.ProfilePaymentFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment
import kotlinx.coroutines.launch
import textwatch.PhoneInputMode
import navigation.navigateTo

/**
 * Shared click listener; [actionId] selects which action of [fragment] is run.
 */
class ClickActionListener(val fragment: Fragment, val actionId: Int) : View.OnClickListener {

    /**
     * The view argument is used only by branch 17, as the dropdown anchor; the other branches work
     * only on the fragment.
     */
    override fun onClick(view: View?) {
        // Each branch uses apply on the cast fragment, so names like navController and viewModel
        // resolve against that fragment's own members.
        when (actionId) {
            0 -> (fragment as MethodUrlFragment).apply {
                navController?.popBackStack()
            }

            1 -> (fragment as PropertyDetailBaseFragment).apply {
                // Passes the container's current listing value, which may be null, with 2 and the
                // allotment update action.
                propertyViewModel.setHostListing(containerViewModel.listingLiveData.value, 2, UpdateAllotmentAction.UPDATE_ALLOTMENT_ACTION)
            }

            2 -> (fragment as UploadPhotoFragment).apply {
                photoViewModel.onContinueClick()
            }

            3 -> (fragment as AddAddressMethodFragment).apply {
                viewModel.sendAction(
                    AddAddressMethodFragment.MANUAL_ENTRY_ACTION
                )
            }

            4 -> (fragment as CancelBookingRequestFragment).apply {
                viewModel.onCancelClick()
            }

            5 -> (fragment as CancelReasonBookingRequestFragment).apply {
                viewModel.let {
                    // LEASED and OTHER map to CANCEL_BOOKING_REQUEST, and PAUSED or
                    // LISTING_REMOVED map to CANCEL_BOOKING_IMAGE_REQUEST. Any other value,
                    // including a null reason, throws before any action is sent.
                    val cancelAction = when (it.reason.value) {
                        DeclineReasonViewModel.DeclineReason.LEASED ->
                            CancelBookingRequest.CANCEL_BOOKING_REQUEST
                        DeclineReasonViewModel.DeclineReason.PAUSED, DeclineReasonViewModel.DeclineReason.LISTING_REMOVED ->
                            CancelBookingRequest.CANCEL_BOOKING_IMAGE_REQUEST
                        DeclineReasonViewModel.DeclineReason.OTHER ->
                            CancelBookingRequest.CANCEL_BOOKING_REQUEST
                        else -> throw IllegalStateException("Reason can't be null")
                    }
                    it.sendAction(cancelAction)
                }
            }

            6 -> (fragment as HostBecomeConfirmFragment).apply {
                // Authorized users go straight to the next step; anyone else is sent a login
                // request event instead.
                if (viewModel.userUtils.userAuthorized()) {
                    navigateNext()
                } else {
                    navController?.navigate(LoginRequestEvent())
                }
            }

            7 -> (fragment as HostPropertyTypeFragment).apply {
                // The state must be PagerState.DataList, and the cast throws for any other state.
                val items = (propertyViewModel.state.value as PagerState.DataList).items as Iterable<*>
                // Keeps only FilterItem entries whose icon is 1 and drops items of any other type.
                val selectedProperties = items.filterIsInstance<FilterItem>()
                        .filter { it.icon == 1 }
                // Copies the header item and its filterData, replacing only propertyItem; HashSet
                // removes entries that are equal to each other.
                val filterItem =
                    args.topSearchHeaderItem.copy(
                        filterData = args.topSearchHeaderItem.filterData.copy(
                            propertyItem = FilterSimpleItem(
                                2,
                                R.string.filters_property_type,
                                HashSet(selectedProperties)
                            )
                        )
                    )
                // The result is stored under the key "search top filter" first, and only then is
                // this destination popped.
                navController?.putSavedValue(
                    "search top filter",
                    filterItem
                )
                navController?.popBackStack()
            }

            8 -> (fragment as HostRequestContactFragment).apply {
                // Opens the dialog with 2, the country phone title and an empty string.
                navController?.navigate(DialogEvent(2, getString(R.string.dialog_select_title_country_phone), ""))
            }

            9 -> (fragment as PropertyLocationFragment).apply {
                navController?.popBackStack()
            }

            10 -> (fragment as PropertyNameFragment).apply {
                // Passes the current listing with 1 and the listing update action to the shared
                // view model.
                sharedViewModel.setHostListing(ownViewModel.listingLiveData.value, 1, UpdateListingAction.UPDATE_LISTING_ACTION)
            }

            11 -> (fragment as PropertyPriceFragment).apply {
                navController?.popBackStack()
            }
            12 -> (fragment as PropertySetupFragment).apply {
                // Navigation to R.id.to_interrupt happens only when a navController exists.
                navController?.let { navigateTo(R.id.to_interrupt, it) }
            }
            13 -> (fragment as PropertyWelcomeOnBoardFragment).apply {
                onContinue()
            }
            14 -> (fragment as LandingFragmentNew).apply {
                // Shares the app text as text/plain through the system chooser.
                val shareIntentBuilder = ShareIntentBuilder(requireActivity())
                shareIntentBuilder.intent.type = "text/plain"
                shareIntentBuilder.setText(requireContext().getString(R.string.host_landing_share_app))
                shareIntentBuilder.startChooser()
            }
            15 -> (fragment as AttachFileFragment).apply {
                viewModel.sendAction(ChatAttachmentAction.Gallery)
            }
            16 -> (fragment as AttachFileWithoutPreviewFragment).apply {
                viewModel.sendAction(ChatAttachmentAction.File)
            }

            17 -> (fragment as InboxFragmentNew).apply {
                // Any open dropdown is dismissed first, so a repeated click reopens it under the
                // newly clicked view.
                toolbarHelper.dismiss()
                toolbarHelper.anchorView = view
                toolbarHelper.setDropDownGravity(Gravity.END)
                // Converts 150 dp to pixels; at density 2.0 that is 300 px, with fractions dropped
                // by toInt.
                toolbarHelper.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    150f, requireContext().resources.displayMetrics
                ).toInt()
                toolbarHelper.setAdapter(filterAdapter.value)
                toolbarHelper.show()
                // The listener is set on the adapter after show, bound to this fragment.
                filterAdapter.value.listener = InboxMoreActionListener(this)
            }

            18 -> (fragment as BaseDestinationsFragment).apply {
                navController?.popBackStack()
            }
            19 -> (fragment as ProfileEditStartCountryFragment).apply {
                viewModel.saveProfile()
            }

            20 -> (fragment as ProfileNewPasswordFragment).apply {
                navController?.apply {
                    // Pops twice, leaving both this destination and the one beneath it; each pop
                    // that finds nothing does nothing.
                    popBackStack()
                    popBackStack()
                }
            }
            21 -> (fragment as ProfilePublicFragment).apply {
                navController?.navigate(ToConfirmEmailAction3(ProfileVerifyFlow.FLOW_FROM_PROFILE_PUBLIC))
            }

            22 -> (fragment as ProfileRegisterFragment).apply {
                val data = viewModel.formState.value
                // Flips specialOffers in a copy of the form state; a null form state leaves
                // everything unchanged.
                if (data != null) {
                    viewModel.formState.value = data.copy(specialOffers = !data.specialOffers)
                }
            }

            23 -> (fragment as ProfileResetPassEmailConfirmFragment).apply {
                confirmViewModel.run {
                    // The resend runs only when resetEmail is set, launched in the view model's
                    // scope.
                    resetEmail?.let {
                        viewModelScope.launch { resendResetEmail(it) }
                    }
                }
            }

            24 -> (fragment as ProfileTrustVerificationsFragment).apply {
                // Forwards the click to verifyButton, reusing whatever handler that button has.
                binding.verifyButton.callOnClick()
            }

            // Casts filterList to Button and triggers its click handler.
            25 -> (fragment as ProfileConfirmEmailSuccessFragment).apply {
                (binding.filterList as Button).callOnClick()
            }

            26 -> (fragment as ProfileConfirmPhoneFragment).apply {
                // In the payout flow the previous entry receives the country as "+" plus the code
                // (code 44 gives "+44", while a null country gives "+null") and the phone number,
                // and then this screen is popped.
                if (args.verifyFlow == ProfileVerifyFlow.FLOW_FROM_PAYOUT) {
                    navController?.previousBackStackEntry?.savedStateHandle?.set("phone country", "+" + viewModel.selectedCountry.value?.code)
                    navController?.previousBackStackEntry?.savedStateHandle?.set("phone number", viewModel.phoneNumber)
                    navController?.popBackStack()
                } else {
                    viewModel.let {
                        // PHONE starts verification with false, and CODE either reports an error
                        // or confirms; any other step does nothing.
                        if (it.currentStep.value == PhoneInputMode.PHONE) {
                            it.verifyAction(false)
                        } else if (it.currentStep.value == PhoneInputMode.CODE) {
                            if (!it.isInputValid()) {
                                it.sendAction(TripReviewPhoneVerifyAction.ConfirmCodeVerifyError)
                            } else {
                                it.viewModelScope.launch { it.confirmAction() }
                            }
                        }
                    }
                }
            }

            27 -> (fragment as ContactUsFragment).apply {
                val context = requireContext()
                // Opens the help URL from resources in whatever app handles ACTION_VIEW.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(context.getString(R.string.url_help))
                    )
                )
            }
            28 -> (fragment as ProfilePaymentFragment).apply {
                getPaymentViewModel().apply {
                    // When showEmptyItem is false, a billing error wins; otherwise a missing or
                    // empty nationality leads to AddCountry. When showEmptyItem is true the action
                    // is always Add.
                    if (!showEmptyItem) {
                        userUtils.currentUser.billingInfoError?.run {
                            actions.setValue(buildErrorStringAction(this))
                            // This return leaves onClick itself, because run is inline, so no
                            // action is sent after the error is posted.
                            return
                        }
                        // The elvis operator maps a null nationality to EMPTY_COUNTRY, so null and
                        // empty both choose AddCountry.
                        sendAction(if ((userUtils.currentUser.nationality ?: CountryItem.EMPTY_COUNTRY) == CountryItem.EMPTY_COUNTRY) ProfilePaymentAction.AddCountry else ProfilePaymentAction.Add)
                    } else {
                        sendAction(ProfilePaymentAction.Add)

                    }
                }
            }

            else -> (fragment as ProfilePayoutAddPayoutFragment).apply {
                // AddPayout is sent with the current payouts data only when that value is
                // non-null.
                payoutViewModel.let { vm -> vm.payoutsData.value?.let { vm.sendAction(ProfilePayoutAddAction.AddPayout(it)) } }
            }
        }
    }
}
