/*
 * Keeps a HowFarSelectionListener from construction and, for each holder passed in, calls the
 * holder's bind with a HostCalendarHowFarBinding made from the typed holder and that listener.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.HowFarSelectionListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class HostFragmentBinder :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
{

    private val callback: HowFarSelectionListener

    constructor (adapterViewHolder : HowFarSelectionListener)
    {
        this.callback = adapterViewHolder
    }

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>)
    {

        holder.bind( HostCalendarHowFarBinding(holder.typed(), this.callback))
    }

}
