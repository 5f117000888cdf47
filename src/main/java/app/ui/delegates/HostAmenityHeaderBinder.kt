/*
 * Bind step that shows the title given at construction in the header row; it reads neither the
 * HostAmenityHeader item nor the payloads.
 */
package app.ui.delegates

import app.databinding.TitleBinding
import io.galrerio.rentals.refactor.data.host.HostAmenityHeader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class HostAmenityHeaderBinder(
        private val binding: AdapterDelegateViewBindingViewHolder<HostAmenityHeader, TitleBinding>,
        private val title: String
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        binding.binding.title.text = title
    }
}
