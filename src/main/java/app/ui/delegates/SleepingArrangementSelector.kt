/*
 * Handles a dropdown choice in the sleeping arrangement section. The chosen entry's id indexes the
 * item's alternatives, and that alternative's vid is sent to onSelected. Choosing the entry whose
 * id equals targetId does nothing.
 */
package app.ui.delegates

import app.databinding.ClickableBinding
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.listing.SleepingAlternativesAllotment
import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSectionItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class SleepingArrangementSelector(
    private val holder: AdapterDelegateViewBindingViewHolder<SleepingArrangementSectionItem, ClickableBinding>,
    private val onSelected: ((String) -> Unit)?,
    private val targetId: Int
) : (AdapterEntity) -> Unit {
    override fun invoke(it: AdapterEntity) {
        // This cast throws for any entity that is not a DropDownString.
        it as DropDownString
        // For example, with targetId 0 and a chosen id of 2, alternativeItems[2].vid is sent, or
        // an empty string if that vid is null.
        if (it.id.toInt() != targetId) {
            onSelected?.let { closure ->
                closure(
                    (holder.item.alternativeItems[it.id.toInt()] as SleepingAlternativesAllotment).vid
                        ?: ""
                )
            }
        }
    }
}
