package app.ui.delegates

import app.properties.PropertiesAmenitiesViewModel
import jd.b_2

internal class HostCallbackBinder :  (b_2<*, *>) -> Unit
{

    private val callback: PropertiesAmenitiesViewModel

    constructor (adapterViewHolder : PropertiesAmenitiesViewModel)
    {
        this.callback = adapterViewHolder
    }

    // Every holder gets an AmenitiesSwitchBinding that shares the same view model instance.
    override fun invoke(holder: b_2<*, *>)
    {
        holder.r( AmenitiesSwitchBinding(holder, this.callback))
    }

}
