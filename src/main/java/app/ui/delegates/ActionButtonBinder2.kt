/*
 * Sets up a holder: button taps call onActionClick, and data binding is delegated to
 * ApartmentGalleryBinder, which receives the same callback.
 */
package app.ui.delegates

import app.databinding.ButtonRecyclerBindingBase
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun ActionButtonBinder2(onActionClick: () -> Unit): Function1<AdapterDelegateViewBindingViewHolder<*, ButtonRecyclerBindingBase>, Unit> = { holder ->
    holder.binding.button.setOnClickListener { onActionClick() }
    holder.bind(ApartmentGalleryBinder(holder.typed(), onActionClick))
}
