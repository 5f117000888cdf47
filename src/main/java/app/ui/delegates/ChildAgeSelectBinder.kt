/*
 * Handles a pick from a child-age dropdown. When the chosen entity is a DropDownString, its
 * resolved text and the number of the bound child item are passed to the guests listener.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import databinding.GuestChildAgeBinding as ChildAgeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ChildAgeSelectBinder(
    private val delegate: AdapterViewHolder<ChildAgeItem, ChildAgeBinding>,
    private val selectionListener: GuestsSelectListener,
) : (AdapterEntity) -> Unit {

    override fun invoke(adapterItem: AdapterEntity) {
        // Any other entity type is ignored, and the listener is not called.
        if (adapterItem is DropDownString)
            with(delegate) {
                selectionListener.onChildAgeSelected(item.number, adapterItem.getText(context))
            }
    }
}
