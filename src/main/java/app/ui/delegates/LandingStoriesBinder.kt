/*
 * Binds the landing stories row. Each call gives the inner RecyclerView a new
 * PeekingLinearLayoutManager and a new delegation adapter filled with the item's stories, then
 * attaches a new StoriesDecoration. Payloads are ignored, so all three objects are created again
 * on every bind.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as DelegateListAdapter
import app.databinding.RecyclerViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import decoration.StoriesDecoration
import io.galrerio.rentals.refactor.data.host.landing.LandingStoriesData
import io.galrerio.rentals.refactor.ui.util.PeekingLinearLayoutManager
import app.ui.delegates.ParentLayoutInflater as LandingStoriesParentInflater

class LandingStoriesBinder(val holder: AdapterDelegateViewBindingViewHolder<LandingStoriesData, RecyclerViewBinding>) :
        ((List<Any?>) -> Unit) {
    override operator fun invoke(payloads: List<Any?>): Unit {
        holder.binding.recyclerView.setLayoutManager(PeekingLinearLayoutManager(0.88f))
        // The adapter has a single delegate, built from the four function objects passed here in
        // this order.
        val adapter = DelegateListAdapter(
                DslViewBindingListAdapterDelegate(HostStoriesDetailBindingFactory,
                                                  LandingStoriesItemPredicate,
                                                  ChatDelegateInitializer,
                                                  LandingStoriesParentInflater))
        
        with(holder.binding) {
            recyclerView.setAdapter(adapter)
            // The adapter is set on the RecyclerView before its items are supplied from
            // holder.item.stories.
            adapter.setItems(holder.item.stories)
            val decorator = StoriesDecoration(17)
            decorator.attachToRecyclerView(recyclerView)
            // The call is posted so that invalidate runs on a later main-thread pass, after the
            // adapter and decoration are in place.
            recyclerView.post(Runnable{ decorator.invalidate() })
        }
    }
}
