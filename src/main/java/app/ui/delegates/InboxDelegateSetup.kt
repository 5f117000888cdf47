package app.ui.delegates

import app.adapter.AdapterViewHolder
import kotlin.jvm.functions.Function1

object InboxDelegateSetup : Function1<AdapterViewHolder<*, *>, Unit> {

    override fun invoke(item: AdapterViewHolder<*, *>) {


        // Registers NotificationBinder as this holder's only bind step.
        item.bind(
            NotificationBinder(item)
        )

    }
}
