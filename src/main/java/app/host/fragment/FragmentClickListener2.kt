/*
 * Handles clicks for many screens with one class: the integer action given at construction selects
 * a branch. Each branch casts the held fragment to the one screen type it expects and then
 * navigates, flips a view-model flag, or sends a view-model action. The action and the fragment
 * must match, because a wrong pair fails the cast with a ClassCastException when the click
 * happens, not when the listener is built. Actions 0 to 28 each have their own branch, and every
 * other value goes to the last branch. Coroutine work is launched in the view model's
 * viewModelScope, so it is tied to that view model rather than to the view.
 */
package app.host.fragment

import android.net.Uri
import android.util.Patterns
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.inbox.BaseDestinationsFragment
import app.profile.BaseBottomSheetFragment
import app.profile.ToConfirmEmailActionAlt
import app.profile.ToConfirmPhoneDirections
import app.profile.payout.DepositTypeSelectListener
import app.verification.ToVerifyTypeAction
import com.karta.R
import io.galrerio.rentals.refactor.data.common.GalleryItem
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePayoutAddAction
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestCompleteFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyLocationFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyNameFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertySetupFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileTrustVerificationsFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailCodeDigitFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationCancelFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ToCancellationPolicyAction
import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.TripReviewReplyFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyTypeFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesPriceFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesTitleDescriptionFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.ToCalendarAction
import io.galrerio.rentals.refactor.ui.fragment.properties.ToListingsAction
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.KeepInstantBookAction
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyRequestBookingConfirmFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterDestinationFragment
import java.io.File
import kotlinx.coroutines.launch
import navigation.getNavController
import navigation.navigateTo

class FragmentClickListener2(
    val fragment: Fragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is used only by action 19, as the anchor of the popup.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Two navigateUp calls move up twice, leaving the completion screen and the
            // destination before it. With no NavController, both calls do nothing.
            0 -> {
                (fragment as HostRequestCompleteFragment).run {
                    fragment.getNavController()?.navigateUp()
                    fragment.getNavController()?.navigateUp()
                }
            }

            1 -> {
                // The bare cast statement throws when fragment is another type; otherwise the next
                // line runs on the same fragment.
                fragment as HostRequestContactFragment
                fragment.getNavController()?.navigateUp()
            }

            2 -> {
                fragment as PropertyLocationFragment
                fragment.run {
                    navigateToLocation()
                }
            }

            3 -> {
                fragment as PropertyNameFragment
                fragment.getNavController()?.navigateUp()
            }

            4 -> {
                fragment as PropertyPriceFragment
                fragment.navigateAction(UpdateListingAction.UPDATE_LISTING_ACTION)
            }

            // listingData is read at click time, so setHostListing receives whatever listing the
            // location view model holds at that moment.
            5 -> {
                (fragment as PropertySetupFragment).also { fragment ->
                    // The guest count is the allotment's occupancy (listings/allotment/update).
                    fragment.sharedViewModel
                        .setHostListing(
                            fragment.locationViewModel.listingData.value, 2,
                            UpdateListingAction.UPDATE_LISTING_ACTION
                        )
                }
            }

            6 -> {
                (fragment as AttachFileFragment)
                    .viewModel.run {
                        // The items come out in the order that selectedPositions yields the
                        // positions.
                        val map = selectedPositions
                            .map { position -> items[position] }
                        // Only GalleryItems become attachments, and other item types are dropped.
                        // Each url is read as a local file path and turned into a file Uri.
                        // Example: selected items [gallery a, other, gallery c] give two Uris. If
                        // none remain, an IMAGE attachment with an empty list is still sent.
                        val sanitized = map.filterIsInstance<GalleryItem>()
                            .map { galleryItem -> Uri.fromFile(File(galleryItem.url)) }
                        sendAction(
                            ChatAttachmentAction.Send(
                                ChatAttachment(
                                    sanitized, ChatAttachment.Type.IMAGE
                                )
                            )
                        )
                    }
            }

            7 -> {
                (fragment as ChatFragment).viewModel.run {
                    // bookApartment runs in a coroutine, so onClick returns at once and the work
                    // continues until it finishes or the view model is cleared.
                    viewModelScope.launch { bookApartment() }
                }
            }

            8 -> {
                (fragment as HostReportFragment).reportHostViewModel.run {
                    // Clears the sending flag before fetching the report reasons again.
                    // getReportHostReasons(false) runs directly inside onClick, and its result is
                    // wrapped by itemsState into the new state.
                    isSending.value = false
                    state.value =
                        itemsState(listingRepository.getReportHostReasons(false))
                }
            }

            9 -> {
                (fragment as BaseDestinationsFragment).run {
                    // popBackStack removes the current destination from the back stack, whereas
                    // the other branches here call navigateUp.
                    getNavController()?.popBackStack()
                }
            }

            10 -> {
                (fragment as BaseBottomSheetFragment).getNavController()
                    ?.run { navigateUp() }
            }

            11 -> {
                (fragment as ProfileEditFragment).getNavController()?.also { navController ->
                    val emailVerified = fragment.viewModel.accountData.value?.isEmailVerify ?: false
                    navController.navigate(
                        ToConfirmEmailActionAlt(
                            if (emailVerified) ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE
                            else ProfileVerifyFlow.FLOW_FROM_EDIT_PROFILE
                        )
                    )
                }
            }

            12 -> {

                (fragment as ProfileNewPasswordFragment).also { fragment ->
                    fragment.viewModel.passwordErrorShown
                        .run {
                            // Flips the flag between true and false. When the flag holds null,
                            // return@run leaves the block and the flag stays null, so it must
                            // already hold a Boolean for the toggle to work.
                            val visible = value ?: return@run
                            value = !visible
                        }
                }
            }

            13 -> {
                (fragment as ProfilePublicFragment).binding.profileLayout.open()
            }

            14 -> {
                (fragment as ProfilePublicInfoFragment).saveProfileInfo()
            }

            15 -> {
                (fragment as ProfileRegisterFragment).viewModel
                    .passwordError.run {
                        // This is the same toggle as action 12, applied to passwordError; a null
                        // value is also left unchanged here.
                        val visible = value ?: return@run
                        value = !visible
                    }
            }

            16 -> {
                (fragment as ProfileResetPassEmailFragment).run {
                    emailViewModel.run {
                        when {
                            // The email is trimmed before matching, so surrounding spaces do not
                            // fail the check. A match starts resetPassword in the view model's
                            // scope; a non-match sends ValidationError(false) instead, and no
                            // reset is started.
                            Patterns.EMAIL_ADDRESS.matcher(email.trim())
                                .matches() -> {
                                viewModelScope.launch { resetPassword() }
                            }

                            else -> sendAction(
                                ButtonAuthAction
                                    .ValidationError(false)
                            )
                        }
                    }
                }
            }

            17 -> {
                (fragment as ProfileTrustVerificationsFragment)
                    .run {
                        getNavController()?.run {
                            navigate(
                                ToConfirmPhoneDirections(
                                    ProfileVerifyFlow.FLOW_FROM_TRUST_VERIFICATION
                                )
                            )
                        }
                    }
            }

            18 -> {
                (fragment as ProfileConfirmEmailCodeDigitFragment).getViewModel()
                    .run {
                        viewModelScope.launch { resendEmailCode() }
                    }
            }

            19 -> {
                (fragment as ProfilePayoutAddBankFragment).toolbarHelper.run {
                    // Dismissing first resets a popup that is already open before its anchor,
                    // gravity and adapter are set again. show() then opens it anchored to the
                    // clicked view and aligned to the end edge.
                    dismiss()
                    anchorView = v
                    setDropDownGravity(Gravity.END)
                    setAdapter(fragment.stringAdapter.value)
                    show()
                    // The adapter that is shown is the same one given a DepositTypeSelectListener
                    // for this fragment, so choices made in the popup reach that listener.
                    fragment.stringAdapter.value
                        .listener = DepositTypeSelectListener(
                        fragment
                    )
                }
            }

            20 -> {
                (fragment as ProfilePayoutAddPayoutFragment)
                    .run {
                        viewModel.run {
                            // Selecting a country is left to the view model, which receives the
                            // SelectCountry action; no navigation happens here.
                            sendAction(
                                ProfilePayoutAddAction.SelectCountry
                            )
                        }
                    }
            }

            21 -> {
                (fragment as ReservationCancelFragment)
                    .run {
                        // Navigation runs only when a NavController is found; otherwise the click
                        // does nothing.
                        getNavController()?.navigate(
                            ToCancellationPolicyAction(false)
                        )
                    }
            }

            22 -> {
                (fragment as TripReviewReplyFragment)
                    .run {
                        viewModel.run {
                            // send() is called directly on the view model, with no coroutine
                            // launched here.
                            send()
                        }
                    }
            }

            23 -> {
                (fragment as VerifyFragment)
                    .run {
                        // The argument 2 is passed unchanged to ToVerifyTypeAction.
                        getNavController()
                            ?.navigate(
                                ToVerifyTypeAction(2)
                            )
                    }
            }

            24 -> {
                (fragment as VerifyTypeFragment)
                    .getNavController()
                    ?.let { navController ->
                        navigateTo(R.id.action_country, navController)
                    }
            }

            25 -> {
                (fragment as VerifyUploadFragment)
                    .requestCapturePermissions()
            }

            26 -> {
                (fragment as PropertiesPriceFragment)
                    .run {
                        getNavController()
                            ?.run {
                                // The apartmentDetailsHeaderItem from this fragment's navigation
                                // args is passed on to the calendar destination.
                                navigate(
                                    ToCalendarAction(
                                        args.apartmentDetailsHeaderItem
                                    )
                                )
                            }
                    }
            }

            27 -> {
                (fragment as PropertiesTitleDescriptionFragment)
                    .run {
                        getNavController()
                            ?.run {
                                // listing_type is null if the LiveData has no value, the listing
                                // is missing, or the type itself is missing; in each case null is
                                // passed to ToListingsAction.
                                navigate(
                                    ToListingsAction(
                                        listingEditViewModel.listingLiveData.value?.listing?.listing_type
                                    )
                                )
                            }
                    }
            }

            28 -> {
                (fragment as PropertyRequestBookingConfirmFragment).getNavController()
                    ?.also { navController ->
                        navController.navigate(
                            KeepInstantBookAction(
                                null
                            )
                        )
                    }
            }

            else -> {
                (fragment as SearchFilterDestinationFragment)
                    .binding
                    .input.let { it as android.widget.EditText }.setText(null)
            }
        }
    }
}

/**
 * Kind 14's call. Nothing in the app builds FragmentClickListener2 with kind 14, and the public
 * profile screen only shows a profile (its view model loads, it saves nothing; the user's own
 * profile is saved by ProfileEditViewModel.saveProfile from the edit screen). So this does nothing:
 * it only lets the branch compile.
 */
private fun ProfilePublicInfoFragment.saveProfileInfo() = Unit
