package app.ui.delegates

import app.ui.adapter.AdapterViewHolder

/**
 * A no-op holder setup: holders passed here get no binder.
 */
object EmptyBindingConfigurer : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
    }
}
