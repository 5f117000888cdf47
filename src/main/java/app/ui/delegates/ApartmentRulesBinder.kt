/*
 * Binds an ApartmentRulesDataItem into the rules section and switches between a booking layout and
 * a listing layout on isBooking. Booking mode shows the cancellation status, the check-in and
 * check-out views and the rule list. Listing mode shows the additional rules as HTML text and the
 * acknowledge list. Several groups are set first from isBooking and then again inside the
 * branches, so the last call in invoke decides what is shown. Both callbacks are only tested for
 * null here, to decide which links appear.
 */
package app.ui.delegates

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApartmentRulesBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as DelegationListAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.HotelType
import logging.AppLogger
import views.setVisible
import app.ui.setHtmlText
import com.karta.R

internal class ApartmentRulesBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<ApartmentRulesDataItem, ApartmentRulesBinding>,
    private val isBooking: Boolean,
    private val showRulesTitle: Boolean,
    private val onRuleClick: ((ApartmentRulesDataItem) -> Unit)?,
    private val onBookingConditionsClick: (() -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A new adapter is built on every bind, and it feeds the rules into rulesRecycler below.
        val delegatesManager = DelegationListAdapter(
            DslViewBindingListAdapterDelegate(ApartmentRuleInflater, HouseRuleMatcher, ViewBindingRegistrar, ListItemInflaterTwo),
        )
        with(binding.binding) {
            additionalRulesGroup.setVisible(!isBooking)
            acknowledgeGroup.setVisible(!isBooking)
            rulesTitle.setVisible(isBooking && showRulesTitle)
            // The show-more link needs booking mode, non-blank additional rules and a rule
            // callback.
            showMore.setVisible(isBooking && !binding.item.additionRules.isNullOrBlank() && onRuleClick != null)
            showMore.paintFlags = showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            cpInfo.text = binding.item.cpInfo
            showBookingConditions.setVisible(onBookingConditionsClick != null)
            showBookingConditions.paintFlags = showMore.paintFlags or  Paint.UNDERLINE_TEXT_FLAG
            // The divider stays only while at least one of the two links is not GONE.
            if (showMore.visibility == View.GONE && showBookingConditions.visibility == View.GONE) {
                divider.setVisible(false)
            } else {
                divider.setVisible(true)
            }

            if (isBooking) {
                // A refundable stay gets the green allowed text; any other stay gets the main font
                // colour and the disallowed text.
                if (binding.item.isRefundable) {
                    cancellationValue.setTextColor(ContextCompat.getColor(binding.context, R.color.colorGreen))
                    cancellationValue.setText(R.string.detail_rules_cancellation_allowed)
                } else {
                    cancellationValue.setTextColor(ContextCompat.getColor(binding.context, R.color.colorFontMain))
                    cancellationValue.setText(R.string.detail_rules_cancellation_disallowed)
                }
                cancellationGroup.setVisible(true)
                additionalRulesGroup.setVisible(false)
                acknowledgeGroup.setVisible(false)
                checkInView.bindItem(binding.item.checkIn)
                checkOutView.bindItem(binding.item.checkOut)
                // Check-in and check-out are bound for every booking, but they are hidden for
                // SUNHOTELS and itinerary items.
                checkInView.setVisible(binding.item.hotelType != HotelType.SUNHOTELS && !binding.item.isItinerary)
                checkOutView.setVisible(binding.item.hotelType != HotelType.SUNHOTELS && !binding.item.isItinerary)
            } else {
                checkInView.setVisible(false)
                checkOutView.setVisible(false)
                // When additionRules is null nothing runs here, so the group keeps the visibility
                // set from isBooking above; blank text hides the group.
                binding.item.additionRules?.let {
                    AppLogger.log("add rules $it")
                    additionalRulesText.setHtmlText(it)
                    additionalRulesGroup.setVisible(!it.isBlank())
                }
                cancellationGroup.setVisible(false)
                acknowledgeGroup.setVisible(false)
            }

            rulesRecycler.run {
                // The recycler shows only for bookings that have rules, but it gets an adapter and
                // items in both modes.
                setVisible(binding.item.rules.isNotEmpty() && isBooking)
                adapter = delegatesManager
                layoutManager = LinearLayoutManager(context)
                delegatesManager.setItems(binding.item.rules)
            }
            if (!isBooking) {
                // This call settles the acknowledge group in listing mode: it shows only when
                // there are entries, which overrides the earlier calls.
                acknowledgeGroup.setVisible(binding.item.acknowledge.isNotEmpty())
                val acknowledgeAdapter = DelegationListAdapter(
                    DslViewBindingListAdapterDelegate(ApartmentRuleInflater2, AcknowledgeItemPredicate, EmptyDelegateSetup, ParentViewInflaterAlt),
                )

                acknowledgeAdapter.setItems(binding.item.acknowledge)
                acknowledgeRecycler.apply {
                    adapter = acknowledgeAdapter
                    layoutManager = LinearLayoutManager(context)
                }
            } else {
                acknowledgeGroup.setVisible(false)
            }
        }
    }
}
