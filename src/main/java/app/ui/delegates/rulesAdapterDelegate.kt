package app.ui.delegates

import app.databinding.ApartmentRulesBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem

/**
 * The house rules row of a booking or listing: check-in and check-out, cancellation, the rules.
 * [onConditions] is the booking-conditions link, either a plain action or one that takes the row's
 * rules; [onRuleClick] is the "show more" link. Without them the links stay hidden.
 */
@Suppress("UNCHECKED_CAST")
fun rulesAdapterDelegate(
    onConditions: Function<Unit>?,
    onRuleClick: ((ApartmentRulesDataItem) -> Unit)?,
    isBooking: Boolean,
    showRulesTitle: Boolean,
): AdapterDelegate<List<AdapterEntity>> = bindingAdapterDelegate(
    ApartmentRulesInflater,
    ApartmentRulesFilter,
    { holder: AdapterDelegateViewBindingViewHolder<ApartmentRulesDataItem, ApartmentRulesBinding> ->
        val onAction: (() -> Unit)? = when (onConditions) {
            null -> null
            is Function0<*> -> onConditions as () -> Unit
            else -> { { (onConditions as (ApartmentRulesDataItem) -> Unit)(holder.item) } }
        }
        ApartmentRulesDelegate(onAction, onRuleClick, isBooking, showRulesTitle)(holder)
    },
    ParentLayoutInflater,
)
