package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Registers a TripStayBinder, built from the holder's typed() result, as the step the holder runs
 * when the row is bound.
 */
object DelegateBinding : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(item: AdapterDelegateViewBindingViewHolder<*, *>) {
        item.bind(
            TripStayBinder(
                item.typed()
            )
        )
    }
}
