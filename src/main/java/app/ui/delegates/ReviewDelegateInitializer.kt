/*
 * Binds each holder to a DropDownStringBinder built from p.typed(). The object holds no state of
 * its own.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ResultDelegateInitializer : Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(p: AdapterViewHolder<*, *>) {
        p.bind(DropDownStringBinder(p.typed()))
    }
}
