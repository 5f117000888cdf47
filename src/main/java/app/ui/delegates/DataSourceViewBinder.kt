/*
 * At holder creation, registers a HostCancellationPolicyDelegate bind step that is given the
 * holder and the optional listener.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Подключает биндер [HostCancellationPolicyDelegate] с [dataSource]. */
class DataSourceViewBinder(val dataSource: PolicySelectionListener?) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * dataSource may be null and is handed on as is.
     */
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bind(HostCancellationPolicyDelegate(this.typed(), dataSource))
    }
}
