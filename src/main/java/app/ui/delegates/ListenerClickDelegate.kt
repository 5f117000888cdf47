/*
 * Runs once for each created holder, wiring the edit action to dispatch number 1 to the
 * ListingEditListener, then registering NoOpPayloadHandler, imported as GalleryUnit, as the bind
 * block.
 */
package app.ui.delegates

import app.renvetro.DispatchClickListener
import app.databinding.ButtonFooterBinding as ListingEditItemBinding
import app.ui.delegates.NoOpPayloadHandler as GalleryUnit
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ListenerClickDelegate(
    private val listener: ListingEditListener
): Function1<AdapterDelegateViewBindingViewHolder<*,*>,Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*,*>) {
        // The cast requires the holder's binding to be a ButtonFooterBinding.
        val binding = holder.binding as ListingEditItemBinding
        binding.editAction.setOnClickListener(DispatchClickListener(listener, 1))
        holder.bind(
            GalleryUnit
        )
    }

}
