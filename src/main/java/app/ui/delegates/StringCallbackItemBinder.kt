/*
 * Binds holders through an AllotmentBedroomsBinding made from a fixed text and a bedroom selection
 * listener, both captured when the binder is constructed.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailTypeBedroomSelectionListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class StringCallbackItemBinder :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
{
    private val text: String

    private val listener: PropertyDetailTypeBedroomSelectionListener

    // The listener comes first and the text second here, the reverse of the order
    // AllotmentBedroomsBinding receives them in.
    constructor (selectionListener: PropertyDetailTypeBedroomSelectionListener, text: String)
    {
        this.text = text
        this.listener = selectionListener
    }

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>)
    {
        holder.bind( AllotmentBedroomsBinding(holder.typed(), this.text, listener))

    }

}
