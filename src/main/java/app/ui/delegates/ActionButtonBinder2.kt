package app.ui.delegates

import app.databinding.ButtonRecyclerBindingBase
import jd.b_2

/**
 * One onActionClick serves both the button and ApartmentGalleryBinder.
 */
fun ActionButtonBinder2(onActionClick: () -> Unit): Function1<b_2<*, ButtonRecyclerBindingBase>, Unit> = { holder ->
    holder.z.button.setOnClickListener { onActionClick() }
    holder.r(ApartmentGalleryBinder(holder, onActionClick))
}
