package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailTypeBedroomSelectionListener
import jd.b_2

class StringCallbackItemBinder :  (b_2<*, *>) -> Unit
{
    private val text: String

    private val listener: PropertyDetailTypeBedroomSelectionListener

    constructor (selectionListener: PropertyDetailTypeBedroomSelectionListener, text: String)
    {
        this.text = text
        this.listener = selectionListener
    }

    // The text and listener are fixed at construction and passed unchanged to every
    // AllotmentBedroomsBinding.
    override fun invoke(holder: b_2<*, *>)
    {
        holder.r( AllotmentBedroomsBinding(holder, this.text, listener))

    }

}
