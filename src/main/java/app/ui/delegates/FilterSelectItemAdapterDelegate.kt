/*
 * Binds each holder to an AmenitiesSubSectionBinder2 made from p.typed() and the one listener this
 * delegate shares across all holders.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class FilterSelectItemAdapterDelegate(private val listener: FilterSelectListener) :
    Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(p: AdapterViewHolder<*, *>) {
        p.bind(AmenitiesSubSectionBinder2(p.typed(), listener))

    }
}
