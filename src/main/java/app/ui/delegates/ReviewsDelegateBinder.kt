/*
 * Sets up a holder by registering an ApartmentConditionsBinder, built from the typed holder, as
 * its bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ReviewsDelegateBinder : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        // Set bindings.
        holder.bind(ApartmentConditionsBinder(holder.typed()))
    }

}
