package app.ui.delegates

import adapter.AdapterViewHolder

object EmptyItemBinder :
    (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        // Sets no listeners; all binding goes to TripCancellationBinder.
        holder.bind(TripCancellationBinder(holder))
    }
}
