/*
 * Holder setup that registers the shared NoOpListConsumer2 object as the bind block of every
 * holder it is invoked with.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.NoOpListConsumer2 as NoOpListConsumer

internal object SingletonDelegateRegistrar : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapter.bind(NoOpListConsumer)
    }
}
