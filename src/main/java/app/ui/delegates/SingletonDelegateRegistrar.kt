package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object SingletonDelegateRegistrar : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Every holder is bound to the same NoOpListConsumer reference.
        adapter.bind(NoOpListConsumer)
    }
}
