/*
 * Installs a NotificationBinder, built from the holder's typed() form, as the holder's only bind
 * block.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object InboxDelegateSetup : Function1<AdapterViewHolder<*, *>, Unit> {

    override fun invoke(item: AdapterViewHolder<*, *>) {


        item.bind(
            NotificationBinder(item.typed())
        )

    }
}
