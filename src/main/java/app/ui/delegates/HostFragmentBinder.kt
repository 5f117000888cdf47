package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.HowFarSelectionListener
import jd.b_2

class HostFragmentBinder :  (b_2<*, *>) -> Unit
{

    private val callback: HowFarSelectionListener

    constructor (adapterViewHolder : HowFarSelectionListener)
    {
        this.callback = adapterViewHolder
    }

    // Every holder gets a HostCalendarHowFarBinding that shares the single listener given at
    // construction.
    override fun invoke(holder: b_2<*, *>)
    {

        holder.r( HostCalendarHowFarBinding(holder, this.callback))
    }

}
