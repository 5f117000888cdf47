/*
 * Binds each holder to an ApartmentHeaderBinder built from p.typed(). The object keeps no state.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object TripCancelDelegateInitializer : Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(p: AdapterViewHolder<*, *>) {
        p.bind(ApartmentHeaderBinder(p.typed()))
    }
}
