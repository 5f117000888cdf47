package callbacks

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as AdapterDelegateList
import androidx.recyclerview.widget.DiffUtil
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.PayloadAdapterEntity

/**
 * Adapter for [AdapterEntity] items that registers each of the given [delegates]
 * under the next free view type and compares its items with [DiffCallback].
 */
class DelegatingAdapter(vararg delegates: AdapterDelegate<List<AdapterEntity>>) :
    AdapterDelegateList<AdapterEntity>(diffCallback as DiffUtil.ItemCallback<AdapterEntity>) {
    /**
     * Each delegate takes the lowest free view type at or above the current registered count, in
     * the order the delegates are passed.
     */
    init {
        for (delegate in delegates) {
            delegatesManager.addDelegate(delegate)
        }
    }

    /**
     * Shows [list] in place of the current items, diffed on a background thread.
     */
    fun submit(list: List<AdapterEntity>) {
        items = list
    }

    /**
     * Redraws every row, for items whose fields were changed in place.
     */
    fun refresh() {
        notifyDataSetChanged()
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
    class DiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Items have the same content when their [AdapterEntity.content] values are equal.
         */
        override fun areContentsTheSame(oldItemAdapter: Any, newItemAdapter: Any): Boolean {
            return (oldItemAdapter as AdapterEntity).content() == (newItemAdapter as AdapterEntity).content()
        }

        /**
         * Items are the same when their [AdapterEntity.id] values are equal.
         */
        override fun areItemsTheSame(oldItemAdapter: Any, newItemAdapter: Any): Boolean {
            return (oldItemAdapter as AdapterEntity).id() == (newItemAdapter as AdapterEntity).id()
        }

        /**
         * When [PayloadAdapterEntity.payloadData] is supplied with different values this
         * will return the new [PayloadAdapterEntity.payloadBundle], otherwise null.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // A payload is produced only when both items are PayloadAdapterEntity; mixed or plain
            // entities get null.
            if (oldItem is PayloadAdapterEntity &&
                newItem is PayloadAdapterEntity &&
                oldItem.getPayloadData() != newItem.getPayloadData()
            )
                return newItem.getPayloadBundle()
            return null
        }
    }
}
