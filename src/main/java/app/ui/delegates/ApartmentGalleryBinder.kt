/*
 * Bind callback for the gallery row. On each bind it builds a fresh single-delegate adapter for
 * the photos, fills it from the item's list and sets it on the recycler view. It then shows the
 * edit-photo section only when an edit callback was given.
 */
package app.ui.delegates

import app.databinding.ButtonRecyclerBindingBase
import views.setVisible as visible
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery

class ApartmentGalleryBinder(
    val holder: AdapterDelegateViewBindingViewHolder<ApartmentDetailsGallery, ButtonRecyclerBindingBase>,
    val onEditPhotoClick: (() -> Unit)?,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val view = holder.binding.recyclerView

        // Payloads are ignored, so every bind, even a partial one, replaces the recycler's
        // adapter, and the recycler rebuilds its item views.
        val galleryAdapter = ListDelegationAdapter<List<Any>>(
            adapterDelegateViewBinding(
                viewBinding = PhotoItemInflater(),
                on = ApartmentDetailsGalleryFilter,
                layoutInflater = SectionLayoutInflater,
                block = DelegateInitializer,
            ),
        )
        galleryAdapter.items = holder.item.list
        view.adapter = galleryAdapter

        holder.binding.editPhotoSection.visible(onEditPhotoClick != null)
    }
}
