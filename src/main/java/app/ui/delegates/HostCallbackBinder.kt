/*
 * Keeps a PropertiesAmenitiesViewModel and, for each holder it is invoked with, calls the holder's
 * bind with an AmenitiesSwitchBinding made from the typed holder and that view model.
 */
package app.ui.delegates

import app.properties.PropertiesAmenitiesViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class HostCallbackBinder :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
{

    private val callback: PropertiesAmenitiesViewModel

    constructor (adapterViewHolder : PropertiesAmenitiesViewModel)
    {
        this.callback = adapterViewHolder
    }

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>)
    {
        holder.bind( AmenitiesSwitchBinding(holder.typed(), this.callback))
    }

}
