package app.ui.delegates

import app.adapter.AdapterViewHolder

/**
 * Hands the holder a StatusMessageBinder; no listeners are attached here.
 */
class ProfileSessionsDelegate : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(StatusMessageBinder(holder))
    }
}
