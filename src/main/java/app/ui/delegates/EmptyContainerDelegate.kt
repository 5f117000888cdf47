/*
 * A holder setup step with no effect, for item types that need no listeners and no bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as AdapterDelegateLayoutContainerViewHolder

/** Ничего не настраивает во вью холдере. */
object EmptyContainerDelegate : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
    }
}
