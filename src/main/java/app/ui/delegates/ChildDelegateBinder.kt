package app.ui.delegates

import recycler.AdapterViewHolder

/**
 * Binds each holder with a TripReceiptHeaderBinder built around that same holder.
 */
object ChildDelegateBinder : (AdapterViewHolder<*, *>) -> Unit by (
  {
    it.bind(TripReceiptHeaderBinder(it))
  }
)
