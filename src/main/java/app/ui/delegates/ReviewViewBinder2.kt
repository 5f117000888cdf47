/*
 * Registers IgnoreListAction as the bind step for every holder it sets up.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ReviewViewBinder2 : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bind(IgnoreListAction)
    }
}
