package app.ui.delegates

import adapter.AdapterViewHolder

object TripCancelDelegateInitializer : Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(p: AdapterViewHolder<*, *>) {
        // Gives each holder passed in its own ApartmentHeaderBinder.
        p.setBinder(ApartmentHeaderBinder(p))
    }
}
