/*
 * Keeps an AdditionalRuleFunction and calls each holder's bind with a HostAdditionalRuleBinding
 * made from the typed holder and that function.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.AdditionalRuleFunction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class TextSelectionBinder :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
{

    private val callback: AdditionalRuleFunction

    constructor (adapterViewHolder : AdditionalRuleFunction)
    {
        this.callback = adapterViewHolder
    }

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>)
    {
        holder.bind( HostAdditionalRuleBinding(holder.typed(), this.callback))
    }

}
