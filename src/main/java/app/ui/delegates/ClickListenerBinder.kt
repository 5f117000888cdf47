/*
 * Registers a HostGalleryBinder, built from the typed holder and the given click listener, as the
 * holder's bind callback.
 */
package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ClickListenerBinder(
    private val clickListener: View.OnClickListener,
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(HostGalleryBinder(holder.typed(), clickListener))

    }
}
