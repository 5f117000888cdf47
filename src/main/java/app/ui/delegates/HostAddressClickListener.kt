/*
 * Click handler for a suggested address row: it hides the soft keyboard from the address field's
 * window, then hands the row's HostAddressSuggestedData and the enabled flag to AddressCallbacks.
 */
package app.ui.delegates

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ActionItemBinding
import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class HostAddressClickListener(
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val container: AddressCallbacks,
    private val enabled: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both casts throw if the holder is not an ActionItemBinding row carrying address data.
        val binding = holder.binding as ActionItemBinding
        val imm = binding.address.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(binding.address.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        container.onAddressSelected(holder.item as HostAddressSuggestedData, enabled)
    }
}
