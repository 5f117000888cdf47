package app.ui.delegates

import jd.b_2

/**
 * Passes a new InboxApartmentItemBinder for each holder to it.r.
 */
internal object ChatBindingDelegate : Function1<b_2<*, *>, Unit> {
    override fun invoke(
        it: b_2<*, *>,
    ) { it.r(InboxApartmentItemBinder(it)) }
}
