/*
 * Binds each holder to an OutgoingTextMessageBinder built from p.typed(). The object keeps no
 * state.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ViewBindingDelegateInitializer : Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(p: AdapterViewHolder<*, *>) {
        p.bind(OutgoingTextMessageBinder(p.typed()))
    }
}
