package app.ui.delegates

import app.ui.adapter.AdapterViewHolder

object ReviewsDelegateBinder : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Installs an ApartmentConditionsBinder on each holder passed in.
     */
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        // Set bindings.
        holder.setBinder(ApartmentConditionsBinder(holder))
    }

}
