/*
 * Routes clicks from many screens and custom views through one View.OnClickListener. The integer
 * type chosen at construction picks a branch, and that branch casts target to the class it
 * expects. Most branches navigate, dismiss or forward to a callback on the target. The DropDown
 * and DropDownHost branches build a focusable PopupWindow around a RecyclerView fed by a
 * DelegatingAdapter, show it under an anchor and register a PopupDismissListener. If type and
 * target do not match, the click fails with ClassCastException, and any type outside 0 to 16 is
 * treated as a VerifyPhoneView.
 */
package app.listeners

import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import callbacks.DelegatingAdapter
import app.navigation.ActionLeaveReview
import app.navigation.trip.TripReviewFragmentArgs
import app.directions.GlobalToMain
import app.ui.delegates.ViewHolderFactory as DropDownItemBindingFactory
import app.ui.delegates.DropDownItemDelegate
import app.ui.delegates.ParentLayoutInflater as DropDownItemInflaterProvider
import app.ui.delegates.DropDownStringMatcher as DropDownItemMatcher
import app.ui.delegates.FilterItemBindingFactory
import app.ui.delegates.FilterItemDelegate
import app.ui.delegates.ParentLayoutInflater as FilterItemInflaterProvider
import app.ui.delegates.FilterItemPredicate
import app.ui.delegates.FilterItemBindingFactory as FilterSelectBindingFactory
import app.ui.delegates.FilterSelectDelegate2 as FilterSelectDelegate
import app.ui.delegates.ParentLayoutInflater as FilterSelectInflaterProvider
import app.ui.delegates.FilterSelectItemMatcher
import views.setVisible
import uicallbacks.DropDownHostItemHandler
import uicallbacks.DropDownHostSelectItemHandler
import uicallbacks.DropDownItemSelectListener
import uicallbacks.PopupDismissListener
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SuccessPromoDialog
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewMessageFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewStarsFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.MessageWithTitleDialogFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditPhotoDialogFragment
import io.galrerio.rentals.refactor.ui.util.LayoutManagerDisableScroll
import io.galrerio.rentals.refactor.ui.view.CounterView2023
import io.galrerio.rentals.refactor.ui.view.DropDown
import io.galrerio.rentals.refactor.ui.view.DropDownHost
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew2023
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023
import io.galrerio.rentals.refactor.ui.view.apartment.SwitchView2023
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView

/**
 * Shared click listener; [type] selects which handler runs for [target].
 */
class ViewClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read; every branch acts only on target, so one instance serves
     * whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (type) {
            // Navigates to the filter screen with the current top item; when navController is null
            // the click does nothing.
            0 -> {
                val fragment = target as SearchResultFragment
                val navController = fragment.navController
                if (navController != null) {
                    navController.navigate(ActionMapToFilter(fragment.getTopItem()))
                }
            }
            // Before leaving for the filter screen, marks the selection for restoring and clears
            // the map view model's selected index (to -1) and its first and last listing, so none
            // of that stale state survives the trip.
            1 -> {
                val fragment = target as SearchResultMapFragment
                fragment.shouldRestoreSelection = true
                val mapViewModel = fragment.mapViewModel
                mapViewModel.selectedIndex = -1
                mapViewModel.firstListing = null
                mapViewModel.lastListing = null
                val navController = fragment.navController
                if (navController != null) {
                    navController.navigate(ActionMapToFilter(fragment.getTopSearchHeader()))
                }
            }
            2 -> {
                (target as SuccessPromoDialog).dialog?.dismiss()
            }
            3 -> {
                (target as TripCancelFragment).getViewModel().cancelTrip()
            }
            4 -> {
                (target as TripCancelSuccessFragment).navController
                    ?.navigate(GlobalToMain(2))
            }
            // Pops this review screen first and only then navigates with ActionLeaveReview, so the
            // new destination is pushed where this one was rather than on top of it.
            5 -> {
                val fragment = target as TripReviewFragment
                fragment.navController?.popBackStack()
                val navController = fragment.navController
                if (navController != null) {
                    val trip = (fragment.args as TripReviewFragmentArgs).trip
                    navController.navigate(ActionLeaveReview(trip))
                }
            }
            // Sets the state flag to false before toggleScoresOption runs, so the toggle sees the
            // updated flag; case 8 repeats the same two steps for the host-side stars screen.
            6 -> {
                val fragment = target as TripReviewStandardFragment
                fragment.getState().booleanField = false
                fragment.toggleScoresOption()
            }
            7 -> {
                (target as TripReviewMessageFragment).submitReview()
            }
            8 -> {
                val fragment = target as TripReviewStarsFragment
                fragment.getState().booleanField = false
                fragment.toggleScoresOption()
            }
            9 -> {
                (target as MessageWithTitleDialogFragment).navController?.popBackStack()
            }
            10 -> {
                val fragment = target as ProfileEditPhotoDialogFragment
                val viewModel = fragment.getViewModel()
                val info = viewModel.info
                info.value?.avatar_file?.clear()
                // Re-post a copy so observers see the cleared avatar
                info.value = info.value?.copy()
                // Clearing mUri as well as the avatar file resets both places the photo is held
                // before the dialog closes.
                viewModel.mUri.value = null
                fragment.dismiss()
            }
            // Only notifies the listener with the proposed value; this branch never writes
            // counter.value itself. With value 4 and maxValue 5 the listener gets 5, while at
            // value 5 the next value 6 exceeds the limit and the click is ignored.
            11 -> {
                val counter = target as CounterView2023
                val next = counter.value + 1
                if (next <= counter.maxValue) {
                    counter.listener?.onValueChanged(next)
                }
            }
            12 -> {
                val down = target as DropDown
                down.requestFocus()
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // view, which is then cast to RecyclerView.
                val rootView = LayoutInflater.from(down.context)
                    .inflate(R.layout.view_popup_dropdown, null, false)
                    ?: throw NullPointerException("rootView")
                val recyclerView = rootView as RecyclerView
                val binding = down.binding
                // The popup matches the anchor's width, uses wrap-content height (-2) and is
                // focusable, so touches outside it dismiss it.
                val popupWindow = PopupWindow(recyclerView, binding.anchor.width, -2, true)
                val adapter = DelegatingAdapter(
                    DslViewBindingListAdapterDelegate(
                        DropDownItemBindingFactory,
                        DropDownItemMatcher,
                        DropDownItemDelegate(DropDownItemSelectListener(down, popupWindow), down.colorType),
                        DropDownItemInflaterProvider
                    )
                )
                // The select listener receives both this DropDown and the popup, so choosing an
                // item can update the view and close the window.
                adapter.setItems(down.items)
                recyclerView.layoutManager = LinearLayoutManager(down.context)
                recyclerView.adapter = adapter
                popupWindow.showAsDropDown(binding.anchor)
                // setExpanded(true) runs only after the popup is shown, and the dismiss listener
                // registered next is what reacts when it closes.
                down.setExpanded(true)
                popupWindow.setOnDismissListener(PopupDismissListener(down, 0))
            }
            13 -> {
                val host = target as DropDownHost
                host.requestFocus()
                // This layout is a FrameLayout that wraps a RecyclerView with id rvList; a missing
                // rvList throws with the resource name in the message.
                val rootView = LayoutInflater.from(host.context)
                    .inflate(R.layout.view_popup_dropdown_guests, null, false)
                val container = rootView as FrameLayout
                val list = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvList)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvList)
                    )
                container.setBackgroundResource(R.color.colorGraySuperLight)
                val binding = host.binding
                // The popup width follows dropDownLayout, its height is wrap-content, and it is
                // focusable.
                val popupWindow = PopupWindow(
                    container,
                    (binding.dropDownLayout as ConstraintLayout).width,
                    -2,
                    true
                )
                // Unit 1 is density-independent pixels, so the elevation is 4 dp converted for the
                // screen, for example 12 px at density 3.0.
                popupWindow.elevation =
                    TypedValue.applyDimension(1, 4.0f, host.context.resources.displayMetrics)
                // Two delegates share this adapter, so host.items may mix plain filter rows and
                // selectable rows; each delegate's matcher decides which rows it binds.
                val adapter = DelegatingAdapter(
                    DslViewBindingListAdapterDelegate(
                        FilterItemBindingFactory,
                        FilterItemPredicate,
                        FilterItemDelegate(DropDownHostItemHandler(host, popupWindow)),
                        FilterItemInflaterProvider
                    ),
                    DslViewBindingListAdapterDelegate(
                        FilterSelectBindingFactory,
                        FilterSelectItemMatcher,
                        FilterSelectDelegate(DropDownHostSelectItemHandler(host, popupWindow)),
                        FilterSelectInflaterProvider
                    )
                )
                adapter.setItems(host.items)
                list.layoutManager = LinearLayoutManager(host.context)
                list.adapter = adapter
                // Shows the popup aligned to dropDownLayout's left edge and 8 dp below it.
                popupWindow.showAsDropDown(
                    binding.dropDownLayout as ConstraintLayout,
                    0,
                    TypedValue.applyDimension(1, 8.0f, host.context.resources.displayMetrics).toInt()
                )
                // Compound drawables are cleared on every open. The hint text and grey colour are
                // applied only when nothing is selected yet, so an existing selection keeps its
                // text.
                val valueText = binding.valueText as TextView
                valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                if (host.selectedItem == null) {
                    valueText.setText(R.string.host_become_combobox_hint)
                    valueText.setTextColor(ContextCompat.getColor(host.context, R.color.colorGreyDark))
                }
                // PopupDismissListener takes 1 here and 0 in the DropDown branch.
                popupWindow.setOnDismissListener(PopupDismissListener(host, 1))
            }
            14 -> {
                (target as ReviewViewNew2023).flagCallBack?.invoke()
            }
            15 -> {
                val promoView = target as ApartmentPromoCodeView2023
                // Dispatches on the state's enum position: ordinal 0 applies the code, 1 removes
                // it, and any other state does nothing.
                when (promoView.currentState.ordinal) {
                    0 -> promoView.apartmentPromoCodeCallback?.onApplyClick()
                    1 -> promoView.apartmentPromoCodeCallback?.onRemoveClick()
                }
            }
            16 -> {
                val switchView = target as SwitchView2023
                // Ignore clicks that come within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - switchView.lastClickTime > 500L) {
                    // The timestamp is stored only for accepted clicks. With the last accepted
                    // click at 1000 ms, a click at 1400 ms (gap 400) is dropped, while one at 1501
                    // ms (gap 501) passes.
                    switchView.lastClickTime = SystemClock.elapsedRealtime()
                    val binding = switchView.binding
                    // The constraint set is applied before the switch button is hidden and before
                    // the delayed transition starts on switchLayout. Scrolling is then enabled on
                    // both lists, whose layout managers must be LayoutManagerDisableScroll or the
                    // casts fail.
                    switchView.constraintSet.applyTo(binding.switchLayout)
                    binding.switchButton.setVisible(false)
                    TransitionManager.beginDelayedTransition(binding.switchLayout, null)
                    (binding.firstList.layoutManager as LayoutManagerDisableScroll).scrollEnabled = true
                    (binding.secondList.layoutManager as LayoutManagerDisableScroll).scrollEnabled = true
                }
            }
            else -> {
                (target as VerifyPhoneView).listener?.onVerifyClick()
            }
        }
    }
}
