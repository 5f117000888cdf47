/*
 * Dispatches a click to one of many screen, dialog and view actions. The integer kind fixed at
 * construction picks a branch, and that branch casts target to the one type it expects, so pairing
 * a kind with the wrong target throws ClassCastException on the first click. Most branches hand
 * the work to the target's view model, navigation controller or listener. Branches that call
 * suspend functions launch them in viewModelScope, so they are cancelled along with the view
 * model. Any kind without its own branch, including negative ones, falls through to the phone
 * verification view.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.holders.DayCellBinder
import app.calendar.holders.endDate
import app.calendar.holders.isSelectable
import app.calendar.holders.isSingleSelection
import app.calendar.holders.setEndDate
import app.calendar.holders.setStartDate
import app.calendar.holders.startDate
import calendar.DayHostViewContainer
import com.karta.R
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorAction
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.TripRatingReplyFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesMenuFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesTitleDescriptionFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.OpenRequestBookConfirmation
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyRequestBookingOwnReasonFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyRequestBookingSettingsFragment
import io.galrerio.rentals.refactor.ui.fragment.search.GuestSelectorFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SortTypeFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.ReviewReportFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.TripItineraryFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewMessageFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStarsFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.BottomSelectDialogFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.MessageWithTitleDialogFragment2023
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditPhotoDialogFragment
import io.galrerio.rentals.refactor.ui.view.CounterHostView
import io.galrerio.rentals.refactor.ui.view.CounterViewNew
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew2023
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import app.media2.putSavedValue
import permissions.requestPermission
import app.trips.viewmodel.sendReply
import com.google.firebase.analytics.FirebaseAnalytics
import app.listeners.ActionSearchToMap
import app.trip.review.ActionReviewStandard
import app.viewmodel.CountryDialogViewModel
import navigation.getNavController

/**
 * Click listener shared by several screens and views; [kind] selects the action
 * performed on [target].
 */
class ReservationClickRouter(val target: Any?, val kind: Int) : View.OnClickListener {
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ReservationCancelSuccessFragment
                // Five separate pops unwind up to five destinations. The controller is looked up
                // again before each pop, and any pop with a null controller is skipped; a pop on a
                // shorter stack just returns false.
                fragment.getNavController()?.popBackStack()
                fragment.getNavController()?.popBackStack()
                fragment.getNavController()?.popBackStack()
                fragment.getNavController()?.popBackStack()
                fragment.getNavController()?.popBackStack()
            }
            1 -> {
                val fragment = target as TripRatingReplyFragment
                val viewModel = fragment.viewModel
                // sendReply is launched rather than awaited, so the click returns at once and the
                // request is tied to the view model's lifetime.
                viewModel.viewModelScope.launch { viewModel.sendReply() }
            }
            2 -> {
                val fragment = target as VerifyUploadFragment
                fragment.viewModel.upload()
            }
            3 -> {
                val fragment = target as PropertiesMenuFragment
                val viewModel = fragment.viewModel
                // Same launch pattern as kind 1, used here for publish.
                viewModel.viewModelScope.launch { viewModel.publish() }
            }
            4 -> {
                val fragment = target as PropertiesTitleDescriptionFragment
                fragment.viewModel.saveChanges(false)
            }
            5 -> {
                val fragment = target as PropertyRequestBookingOwnReasonFragment
                val navController = fragment.getNavController()
                if (navController != null) {
                    val viewModel = fragment.viewModel
                    // The reason uses the fixed id custom_reason and the typed text. The text is
                    // null when the LiveData holds no value, and a non-String value fails the
                    // cast.
                    val reason = ReviewReason("custom_reason", viewModel.ownReason.value as String?)
                    navController.navigate(OpenRequestBookConfirmation(reason))
                }
            }
            6 -> {
                val fragment = target as PropertyRequestBookingSettingsFragment
                fragment.getNavController()?.popBackStack()
            }
            7 -> {
                val fragment = target as GuestSelectorFragment
                val guestCount = fragment.guestsViewModel.adultsData.value
                // Saving needs the adult count, the children's ages and a controller to all be
                // present. If any is missing nothing is saved, but the pop below still runs.
                if (guestCount != null) {
                    val childAges = fragment.guestsViewModel.childrenAgesData.value
                    if (childAges != null) {
                        val navController = fragment.navController
                        if (navController != null) {
                            // When no header selection exists, header is null and null is stored
                            // under the key.
                            val header = fragment.searchViewModel.headerSelection.value
                            // Only the guest count and the children's ages change; all other values are copied over
                            navController.putSavedValue(
                                "search top filter",
                                header?.copy(adults = guestCount, childrenAges = childAges)
                            )
                        }
                    }
                }
                // Runs on every click, so the selector closes even when nothing was saved.
                fragment.navController?.popBackStack()
            }
            8 -> {
                val fragment = target as SearchResultFragment
                val navController = fragment.navController
                if (navController != null) {
                    val headerItem = fragment.getTopItem()
                    // The map screen gets the top header item as the fragment reports it at click
                    // time.
                    navController.navigate(ActionSearchToMap(headerItem))
                }
            }
            9 -> {
                val fragment = target as SortTypeFragment
                fragment.saveSelectedSortAndClose()
            }
            10 -> {
                val fragment = target as ReviewReportFragment
                // Once a report has been sent, the button only navigates up; before that it either
                // submits the selected report or shows an error.
                if (fragment.viewModel.sent) {
                    fragment.navController?.navigateUp()
                } else {
                    val viewModel = fragment.viewModel
                    val report = viewModel.selectedItem
                    if (report != null) {
                        viewModel.viewModelScope.launch { viewModel.sendReviewReport(report) }
                    } else {
                        // With nothing selected, no request is made and the not-selected message
                        // is posted as a single error state.
                        viewModel.actions.value = ErrorActionState.SingleErrorState(
                            ErrorAction.ErrorActionData(R.string.listing_report_not_selected)
                        )
                    }
                }
            }
            11 -> {
                val fragment = target as TripCancelSuccessFragment
                // Delegates to the action button's own click handler, so both run the same code.
                fragment.binding.actionButton.callOnClick()
            }
            12 -> {
                val fragment = target as TripItineraryFragment
                // Hiding the bottom sheet is the whole action; no navigation happens here.
                fragment.sheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
            }
            13 -> {
                val fragment = target as TripReviewMessageFragment
                fragment.submitTripReview()
            }
            14 -> {
                val fragment = target as TripReviewStandardFragment
                // skipped is set before goNext is called, so the flag is already true when the
                // next step runs.
                fragment.viewModel.skipped = true
                fragment.goNext()
            }
            15 -> {
                val fragment = target as TripReviewStarsFragment
                val navController = fragment.getNavController()
                if (navController != null) {
                    // The trip passed on is the one this fragment received in its own navigation
                    // arguments.
                    val trip = fragment.navArgs.trip
                    navController.navigate(ActionReviewStandard(trip))
                }
            }
            16 -> {
                val fragment = target as io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewStarsFragment
                // Same skip-then-advance order as kind 14, on the host-review stars fragment,
                // which is a different class with the same simple name.
                fragment.viewModel.skipped = true
                fragment.goNext()
            }
            17 -> {
                val fragment = target as BottomSelectDialogFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding
                val layoutManager = binding.list.layoutManager
                // The item acted on is the first visible one in the list, not the tapped one;
                // findFirstVisibleItemPosition returns -1 when nothing is shown.
                val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                Logger.log("position $position")
                val items = viewModel.items
                // Example: with 3 items, positions 0 to 2 pass, while -1 or 3 do nothing.
                if (position >= 0 && items.size > position) {
                    val entity = items[position] as AdapterEntity
                    // Only country and country-phone items produce an action; any other entity
                    // returns from onClick without sending anything.
                    val event: CountryDialogViewModel.DialogAction = when (entity) {
                        is CountryItem -> CountryDialogViewModel.DialogAction.SelectDialogCountry(entity)
                        is CountryPhoneItem -> CountryDialogViewModel.DialogAction.SelectDialogCountryPhone(entity)
                        else -> return
                    }
                    viewModel.sendAction(event)
                }
            }
            18 -> {
                val fragment = target as MessageWithTitleDialogFragment2023
                // The event is logged with an empty parameter bundle before the dialog is
                // dismissed.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("show switch landing", Bundle())
                fragment.dialog?.dismiss()
            }
            19 -> {
                val fragment = target as ProfileEditPhotoDialogFragment
                // Requests the storage write permission with a callback object bound to this
                // fragment, which receives the result.
                fragment.requestPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    ProfileEditPhotoDialogFragment.PermissionCallback(fragment)
                )
            }
            20 -> {
                val counterView = target as CounterHostView
                // The callback gets the fixed value 2; with no callback set, the click does
                // nothing.
                counterView.callBack?.invoke(2)
            }
            21 -> {
                val counterView = target as CounterViewNew
                // Reports the decrement along with the view's counter type; a null listener makes
                // this a no-op.
                counterView.listener?.onDecrement(counterView.counterViewType)
            }
            22 -> {
                val reviewView = target as ReviewViewNew2023
                reviewView.flagCallBack?.invoke()
            }
            23 -> {
                val navController = target as NavController
                // Here target is the controller itself, and one destination is popped.
                navController.popBackStack()
            }
            24 -> {
                val addressView = target as FullAddressView
                // A null container makes the click do nothing.
                addressView.container?.onCountryClicked()
            }
            25 -> {
                val binder = target as DayCellBinder
                // Unbound cells are ignored, so requireDay is only reached for a bound day.
                if (binder.boundDay != null) {
                    val day = binder.requireDay()
                    val model = binder.selectionModel
                    // Days the selection model rejects get no selection change and no redraw.
                    if (model.isSelectable(day)) {
                        val listener = binder.listener
                        val date = binder.requireDay().date
                        // A day that holds a reservation reports it to the listener and returns
                        // early, so the selection is unchanged and the calendar is not redrawn.
                        // The listener cast throws if it is another type.
                        if (model is DayHostViewContainer.ReservationSource) {
                            val data = model.reservationAt(date)
                            if (data != null) {
                                (listener as DayHostViewContainer.DayHostViewListener).onReservationClick(data)
                                return
                            }
                        }
                        // A tap after the start date closes the range; otherwise it starts a new one
                        if (!model.isSingleSelection() && model.startDate() != null) {
                            // Example: with start 5 and no end, tapping 8 sets end 8, tapping 5
                            // again changes nothing, and tapping 3 clears the end and restarts at
                            // 3. Once an end exists, any tap restarts the range.
                            if (date.compareTo(model.startDate()) >= 0 && model.endDate() == null) {
                                if (date != model.startDate()) {
                                    model.setEndDate(date)
                                }
                            } else {
                                model.setEndDate(null)
                                model.setStartDate(date)
                            }
                        } else {
                            // Single-selection models, and range models with no start yet, simply
                            // take the tapped date as the start.
                            model.setStartDate(date)
                        }
                        // Redraws after every selectable tap that is not a reservation, even when
                        // the selection did not change.
                        listener.calendarView().notifyCalendarChanged()
                    }
                }
            }
            else -> {
                // Catch-all for every kind not listed above, so the target must then be a
                // VerifyPhoneView.
                val phoneView = target as VerifyPhoneView
                phoneView.listener?.onVerifyClick()
            }
        }
    }
}
