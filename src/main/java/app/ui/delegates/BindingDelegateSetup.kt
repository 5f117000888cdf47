/*
 * Installs an AmenitiesSubSectionBinder, built from the holder's typed() form, as the holder's
 * bind block, which then runs each time the row is bound.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object BindingDelegateSetup : Function1<AdapterViewHolder<*, *>, Unit> {

    override fun invoke(item: AdapterViewHolder<*, *>) {


        item.bind(
            AmenitiesSubSectionBinder(item.typed())
        )

    }
}
