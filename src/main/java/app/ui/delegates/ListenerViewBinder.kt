/*
 * At holder creation, routes image clicks to the gallery view model and registers
 * HostGalleryDelegate as the bind step.
 */
package app.ui.delegates

import app.databinding.AdapterGalleryBinding
import app.viewmodel.GalleryViewModel as GalleryViewModel2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Вешает клик на изображение и подключает биндер [HostGalleryDelegate]. */
class ListenerViewBinder(viewModel: GalleryViewModel2) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * The view model is kept only through its GalleryListener2 type, which is the interface the
     * click listener receives.
     */
    val listener: GalleryListener2 = viewModel

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(adapterDelegate) {
        val adapter = binding as AdapterGalleryBinding
        // The listener is set once per holder, not per bind, and gets the holder so it can read
        // the item at click time.
        adapter.image.setOnClickListener(
            DelegateClickListener3(listener, this, 4)
        )
        adapterDelegate.bind(HostGalleryDelegate(adapterDelegate.typed()))
    }
}
