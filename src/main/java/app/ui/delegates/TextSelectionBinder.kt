package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.AdditionalRuleFunction
import jd.b_2

internal class TextSelectionBinder :  (b_2<*, *>) -> Unit
{

    private val callback: AdditionalRuleFunction

    constructor (adapterViewHolder : AdditionalRuleFunction)
    {
        this.callback = adapterViewHolder
    }

    // Every holder gets a HostAdditionalRuleBinding that shares the single callback given at
    // construction.
    override fun invoke(holder: b_2<*, *>)
    {
        holder.r( HostAdditionalRuleBinding(holder, this.callback))
    }

}
