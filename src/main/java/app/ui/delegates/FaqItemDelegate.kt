/*
 * Binds an FAQ row each time it is bound. The question and answer text are set, and the item's
 * isOpen flag controls whether the answer shows and which arrow icon appears. One shared click
 * listener serves both the icon and the question.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.FaqItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FaqItem

class FaqItemDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<FaqItem, FaqItemBinding>,
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        binding.binding.question.setText(binding.item.question)
        binding.binding.hint.setText(binding.item.answer)
        binding.binding.hint.isVisible = binding.item.isOpen
        binding.binding.icon.setImageResource(if (binding.item.isOpen) R.drawable.ic_dropdown_open else R.drawable.ic_dropdown_closed)
        // A new listener is created on every bind and replaces the previous one on both views.
        FaqClickListener(binding, 2)
            .let { listener ->
                binding.binding.icon.setOnClickListener(listener)
                binding.binding.question.setOnClickListener(listener)
            }
    }
}
