/*
 * Routes clicks from many screens and views through one View.OnClickListener. The integer kind
 * picks a branch, and that branch casts target to the matching fragment, dialog or view. The
 * branch then navigates, dismisses, updates a rating or invokes that object's callback. The cast
 * happens on each click, so a kind paired with a target of another type throws ClassCastException
 * at click time, not at construction. Kind 12 builds and shows a drop-down popup for a
 * DropDownBeds field, and any kind outside 0 to 16 treats target as a nullable AlertDialog and
 * dismisses it.
 */
package app.listeners

import app.ui.delegates.bindingAdapterDelegate as ViewBindingAdapterDelegate
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.TripPendingCancelDialogListener
import app.navigation.trip.ActionMessage
import app.trip.review.ActionReviewMessage
import app.ui.delegates.DropDownStringDelegate
import app.ui.delegates.DropDownStringPredicate
import app.ui.delegates.ListingItemInflater
import app.ui.delegates.ListingViewInflater
import app.viewmodel.uploadPhoto
import callbacks.DelegatingAdapter
import com.karta.R
import app.media2.CancelDialogs
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.ReviewReportFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.TripPendingCancelFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStarsFragment
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewStarsFragment as HostTripReviewStarsFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.BottomSelectDialogFragment
import io.galrerio.rentals.refactor.ui.fragment_dialog.MessageWithTitleDialogFragment2023
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditPhotoDialogFragment
import io.galrerio.rentals.refactor.ui.view.CounterHostView
import io.galrerio.rentals.refactor.ui.view.CounterViewNew
import io.galrerio.rentals.refactor.ui.view.DropDownBeds
import io.galrerio.rentals.refactor.ui.view.FilterRatingView
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023
import io.galrerio.rentals.refactor.ui.view.apartment.SwitchViewSmall2023
import app.directions.GlobalToMain
import uicallbacks.DropDownBedsDismissListener
import uicallbacks.DropDownBedsItemHandler

/**
 * Shared click listener; [kind] selects which screen or view [target] is and what the click does.
 */
class ClickRouter(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as SearchResultFragment
                // navController is nullable, so the navigation is skipped without error when it is
                // null.
                t.navController?.navigate(
                    GlobalToMain()
                )
            }
            1 -> {
                val t = target as SearchResultMapFragment
                t.navController?.navigateUp()
            }
            2 -> {
                val t = target as ReviewReportFragment
                t.navController?.navigateUp()
            }
            3 -> {
                val t = target as TripPendingCancelFragment
                // The dialog receives a listener wrapping this fragment, and requireContext throws
                // if the fragment is not attached.
                val listener = TripPendingCancelDialogListener(t)
                val context = t.requireContext()
                CancelDialogs.pendingCancelDialog(context, listener).show()
            }
            4 -> {
                val t = target as TripReviewStandardFragment
                t.navController?.navigate(ActionReviewMessage(t.navArgs.trip))
            }
            5 -> {
                val t = target as TripReviewStarsFragment
                // The clicked star carries its rating as an Int tag, and a view without one makes
                // this cast fail. The value is stored in the view model first so highlightRating
                // redraws from the stored value.
                t.viewModel.overallRating = v.tag as Int
                t.highlightRating(t.viewModel.overallRating)
            }
            6 -> {
                val t = target as HostTripReviewStarsFragment
                t.navController?.navigate(ActionMessage(t.args.trip))
            }
            7 -> {
                val t = target as BottomSelectDialogFragment
                t.navController?.navigateUp()
            }
            8 -> {
                val t = target as MessageWithTitleDialogFragment2023
                t.dialog?.dismiss()
            }
            9 -> {
                val t = target as ProfileEditPhotoDialogFragment
                val vm = t.viewModel
                vm.uploadPhoto()
            }
            10 -> {
                val t = target as CounterHostView
                // This button always passes the fixed value 1 to the host counter's callback.
                t.callBack?.invoke(1)
            }
            11 -> {
                val t = target as CounterViewNew
                // The counter passes its own counterViewType, so one listener can serve counters
                // of several types.
                t.listener?.let { it.onIncrement(t.counterViewType) }
            }
            12 -> {
                val editText = target as DropDownBeds
                editText.requestFocus()
                // Inflated with a null parent, so the RecyclerView has no layout params until the
                // popup hosts it.
                val hintLayout = LayoutInflater.from(editText.context).inflate(R.layout.view_popup_dropdown, null, false) as RecyclerView

                val popup: PopupWindow
                val listHeight: Int

                if (editText.showAbove) {
                    // At most four rows of 56dp are shown
                    listHeight = (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            56f,
                            editText.context.resources.displayMetrics
                    ) * Math.min(editText.items.size, 4)).toInt()
                    // Worked example: at density 2 with 6 items the height is 56 * 2 * 4 = 448 px,
                    // and with 2 items it is 224 px. A fixed height is kept here because the
                    // upward offset below is computed from it.
                    popup = PopupWindow(
                        hintLayout,
                        editText.binding.bedItemLayout.width,
                        listHeight,
                        true
                    )
                } else {
                    // Below the anchor the popup wraps its content, and listHeight stays 0 because
                    // it is read only when showAbove is set.
                    listHeight = 0
                    popup = PopupWindow(
                        hintLayout,
                        editText.binding.bedItemLayout.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                }

                // The row handler is given both the field and this popup.
                val adapter = DelegatingAdapter(
                    ViewBindingAdapterDelegate(
                        ListingItemInflater,
                        DropDownStringPredicate,
                        DropDownStringDelegate(
                            DropDownBedsItemHandler(
                                editText,
                                popup
                            )
                        ),
                        ListingViewInflater
                    )
                )
                // The cast is unchecked, so every entry of items is taken to be an AdapterEntity.
                adapter.setItems(editText.items as List<AdapterEntity>)

                hintLayout.setLayoutManager(LinearLayoutManager(editText.context))
                hintLayout.setAdapter(adapter)
                // Worked example: with listHeight 448 px at density 2, the y offset is -(448 +
                // 112) = -560 px.
                if (editText.showAbove) {
                    // Opens above the anchor: the list height plus the anchor's 56dp
                    popup.showAsDropDown(
                        editText.binding.bedItemLayout,
                        0,
                        -(
                                (listHeight) + TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    56f,
                                    editText.context.resources.displayMetrics
                                )
                                ).toInt()
                    )
                } else {
                    popup.showAsDropDown(editText.binding.bedItemLayout)
                }
                // The field is marked expanded only after the popup is shown, and the dismiss
                // listener is attached afterwards with the field as its argument.
                editText.setExpanded(true)
                popup.setOnDismissListener(DropDownBedsDismissListener(editText))
            }
            13 -> {
                val t = target as FilterRatingView
                // Clicking the star equal to the current rating clears it to 0, and any other star
                // sets the rating from its Float tag. For example, rating 3f with tag 3f gives 0f,
                // and tag 4f gives 4f. The callback hears the new value before the stars redraw.
                t.rating = if (t.rating == v.tag as Float) 0f else v.tag as Float
                t.ratingCallback?.onRatingChanged(t.rating)
                t.updateStars(t.rating)
            }
            14 -> {
                val t = target as ReviewViewNew
                t.flagCallBack?.invoke()
            }
            15 -> {
                val t = target as ApartmentViewSmall2023
                t.callback?.invoke()
            }
            16 -> {
                val t = target as SwitchViewSmall2023
                t.callback?.invoke()
            }
            else ->  {
                // The nullable cast lets a null target through, and dismiss is then skipped, but a
                // non-null target of another type still throws.
                val t = target as AlertDialog?
                t?.dismiss()
            }
        }
    }
}
