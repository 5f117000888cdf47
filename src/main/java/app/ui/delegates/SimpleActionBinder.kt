/*
 * Registers a HostLateBinder, built from the typed holder and the selection listener, as the
 * holder's bind callback, so it runs on each bind.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.HowLateSelectionListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class SimpleActionBinder(
    private val handler: HowLateSelectionListener
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {

        holder.bind(HostLateBinder(holder.typed(), handler))
    }

}
