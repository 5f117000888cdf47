/*
 * Setup step for adapter delegates whose rows need no listeners and no binding.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

object EmptyContainerSetup : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewHolder<*>) {
        // Nothing to set up
    }
}
