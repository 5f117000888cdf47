/*
 * Acts as one click listener shared by many screens and views: type selects the action and target
 * is the object it acts on. Each branch casts target to the class it expects, so a mismatched pair
 * throws ClassCastException on the first click. Branches pop the back stack, dismiss a dialog,
 * navigate or forward to a callback on the target, and navigation is skipped when navController is
 * null.
 */
package app.listeners

import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.navigation.trip.ActionStarts
import app.directions.GlobalToMain
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterGuestFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SuccessPromoDialog
import io.galrerio.rentals.refactor.ui.fragment.trip.TripPendingCancelFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.MessageWithTitleDialogFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditPhotoDialogFragment
import io.galrerio.rentals.refactor.ui.util.LayoutManagerDisableScroll
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView
import io.galrerio.rentals.refactor.ui.view.CounterView2023
import io.galrerio.rentals.refactor.ui.view.FilterCountView
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023
import io.galrerio.rentals.refactor.ui.view.apartment.SwitchView2023
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView
import androidx.navigation.NavController
import androidx.transition.TransitionManager
import views.setVisible

/**
 * type and target must be chosen together. Types 0 to 15 map to the classes in the when below, and
 * any other type treats target as an AlertDialog that may be null.
 */
class ViewClickHandler(val target: Any?, val type: Int):View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                with(target as SearchFilterGuestFragment) {
                    navController?.popBackStack()
                }
            }

            1 -> {
                with(target as SearchResultFragment) {
                    // Opens the select screen with the fragment's current top item and the flags
                    // false and true.
                    navController?.navigate(
                        SearchResultToSelectAction(
                            getTopItem(),
                            false,
                            true
                        )
                    )
                }
            }

            2 -> {
                with(target as SearchResultMapFragment) {
                    navController?.navigate(GlobalToMain())
                }
            }

            3 -> {
                with(target as SuccessPromoDialog) {
                    dialog?.dismiss()
                }
            }

            4 -> {
                with(target as TripPendingCancelFragment) {
                    navController?.popBackStack()
                }
            }
            5 -> {
                with(target as TripReviewFragment) {
                    // Passes the trip held by hostViewModel as the trip argument of ActionStarts.
                    navController?.navigate(ActionStarts(trip =hostViewModel.trip))
                }
            }
            6 -> {
                with(target as MessageWithTitleDialogFragment) {
                    navController?.popBackStack()
                }
            }
            7 -> {
                with(target as ProfileEditPhotoDialogFragment) {
                    dismiss()
                }
            }
            8 -> {
                with(target as BottomNavigationView) {
                    // The view's tag must hold an Int item id. The listener fires only when
                    // nothing is selected yet or a different item was tapped, so tapping the
                    // selected item again does nothing.
                    val newTag = view.tag as Int
                    if (selectedItem == null || newTag != selectedItem!!) {
                        itemClickListener?.invoke(view.tag as Int)

                    }
                }
            }
            9 -> {
                with(target as CounterView2023) {
                    // This only reports the decremented value and does not change the counter
                    // itself. Example: value 3 with minValue 1 reports 2, while value 1 would give
                    // 0 and nothing is reported.
                    val newCount = value - 1
                    if (newCount>= minValue) {
                        if (listener != null) {
                            listener?.onValueChanged(newCount)
                        }
                    }
                }
            }
            10 -> {
                with(target as FilterCountView) {
                    // The tag holds the count for the tapped option. The callback receives the new
                    // count before updateSelection is called with it.
                    count = view.tag as Int
                    countCallback?.invoke(count)
                    updateSelection(count)
                }
            }
            11->{
                with(target as ReviewViewNew){
                    flagCallBack?.invoke()
                }
            }
            12 -> {
                with(target as NavController) {
                    popBackStack()
                }
            }
            13 -> {
                with(target as ApartmentPromoCodeView2023) {
                    apartmentPromoCodeCallback?.onCodeShowClick()
                }
            }
            14 -> {
                with(target as SwitchView2023) {
                    // Ignore clicks within 500 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastUpdateTime > 500) {
                        // The timestamp is refreshed only when a click is accepted, so at most one
                        // click in each 500 ms window is acted on.
                        lastUpdateTime = SystemClock.elapsedRealtime()
                        val collapsedBinding = collapsedBinding
                        // Applies the expanded constraints to the collapsed layout, hides the
                        // expand button and re-enables scrolling on both lists. Both layout
                        // managers must be LayoutManagerDisableScroll, or the casts throw.
                        expandedConstraints.applyTo(collapsedBinding.switchLayout)
                        collapsedBinding.switchCollapsedButton.setVisible(false)
                        TransitionManager.beginDelayedTransition(collapsedBinding.switchLayout, null)
                        (collapsedBinding.firstRecyclerView.layoutManager as LayoutManagerDisableScroll).scrollEnabled = true
                        (collapsedBinding.secondRecyclerView.layoutManager as LayoutManagerDisableScroll).scrollEnabled = true
                    }
                }
            }
            15 -> {
                with(target as VerifyPhoneView){
                    container?.clearCodeError()
                }
            }
            else -> {
                // A null target is allowed here, and the safe call turns the click into a no-op.
                with(target as AlertDialog?){
                    this?.dismiss()
                }
            }

        }
    }
}
