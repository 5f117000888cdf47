package callbacks

import adapterdelegate.AdapterDelegate
import adapterdelegate.AdapterDelegateList
import androidx.recyclerview.widget.q_2
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.PayloadAdapterEntity

/**
 * Adapter for [AdapterEntity] items that registers each of the given [delegates]
 * under the next free view type and compares its items with [DiffCallback].
 */
class DelegatingAdapter(vararg delegates: AdapterDelegate<List<AdapterEntity>>) :
    AdapterDelegateList<AdapterEntity>(diffCallback) {
    /**
     * Each delegate takes the lowest free view type at or above the current registered count, in
     * the order the delegates are passed.
     */
    init {
        for (delegate in delegates) {
            val registered = delegatesManager.delegates
            var viewType = registered.size()
            // Example: with types 0 and 2 registered, the count is 2 and 2 is taken, so the new
            // delegate gets 3.
            while (registered.get(viewType, null) != null) {
                // The search stops before 2147483646, so the reserved fallback view type is never
                // handed out.
                if (++viewType == 2147483646) {
                    throw IllegalArgumentException("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another AdapterDelegate.")
                }
            }
            if (delegate == null) {
                throw NullPointerException("AdapterDelegate is null!")
            }
            // 2147483646 is kept for the fallback delegate
            if (viewType == 2147483646) {
                throw IllegalArgumentException("The view type = 2147483646 is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.")
            }
            if (registered.get(viewType, null) != null) {
                throw IllegalArgumentException(
                    "An AdapterDelegate is already registered for the viewType = $viewType. Already registered AdapterDelegate is ${registered.get(viewType, null)}"
                )
            }
            registered.put(viewType, delegate)
        }
    }

    /**
     * A single DiffCallback instance is shared by every DelegatingAdapter.
     */
    companion object {
        @JvmField
        val diffCallback = DiffCallback()
    }

    /**
     * Every item is cast to AdapterEntity, so any other item type throws ClassCastException.
     */
    class DiffCallback : q_2.e_2<Any>() {

        /**
         * Items have the same content when their [AdapterEntity.content] values are equal.
         */
        override fun a(oldItemAdapter: Any, newItemAdapter: Any): Boolean {
            return (oldItemAdapter as AdapterEntity).content() == (newItemAdapter as AdapterEntity).content()
        }

        /**
         * Items are the same when their [AdapterEntity.id] values are equal.
         */
        override fun b(oldItemAdapter: Any, newItemAdapter: Any): Boolean {
            return (oldItemAdapter as AdapterEntity).id() == (newItemAdapter as AdapterEntity).id()
        }

        /**
         * When [PayloadAdapterEntity.payloadData] is supplied with different values this
         * will return the new [PayloadAdapterEntity.payloadBundle], otherwise null.
         */
        override fun c(oldItem: Any, newItem: Any): Any? {
            // A payload is produced only when both items are PayloadAdapterEntity; mixed or plain
            // entities get null.
            if (oldItem is PayloadAdapterEntity &&
                newItem is PayloadAdapterEntity &&
                oldItem.payloadData != newItem.payloadData
            )
                return newItem.payloadBundle
            return null
        }
    }
}
