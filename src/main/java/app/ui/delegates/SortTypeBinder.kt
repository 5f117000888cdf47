/*
 * Binds a sort option row, taking the title from nameRes and the hint text and its visibility from
 * subNameRes.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.SortTypeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.SortTypeItem

class SortTypeBinder(
    val binding: AdapterDelegateViewBindingViewHolder<SortTypeItem, SortTypeBinding>,
) : (List<Any?>) -> Unit {

    override fun invoke(p1: List<Any?>): Unit = with(binding) {
        binding.title.text = getString(item.nameRes)
        val subNameRes = item.subNameRes
        // A subNameRes of 0 or below means no hint: the old text is left in place and the hint is
        // hidden.
        if (subNameRes > 0) {
            binding.sortHint.text = getString(item.subNameRes)
        }
        binding.sortHint.isVisible = subNameRes > 0
    }
}
