/*
 * Holder initializer that does nothing for any holder it receives.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

public object EmptyLayoutContainerInit : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>): Unit = Unit
}
