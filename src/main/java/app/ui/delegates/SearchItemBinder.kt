package app.ui.delegates

import android.view.View
import android.widget.TextView
import app.databinding.SearchPagingItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.SearchPagingItem

/**
 * Back and forward read holder.item at click time, not at setup, so each steps one page from the
 * value it holds when tapped.
 */
fun SearchBigItemBinder(onPageClick: (Int) -> Unit): Function1<AdapterDelegateViewBindingViewHolder<SearchPagingItem, SearchPagingItemBinding>, Unit> = { holder ->
    val binding = holder.binding
    binding.pageBack.setOnClickListener { onPageClick(holder.item.selectedItem - 1) }
    binding.pageForward.setOnClickListener { onPageClick(holder.item.selectedItem + 1) }
    // One listener shared by all page number views; a slot labelled n shows page index n - 1
    val onNumberClick = View.OnClickListener { view -> onPageClick((view as TextView).text.toString().toInt() - 1) }
    val views = listOf(
            binding.page1,
            binding.page2,
            binding.page3,
            binding.page4,
            binding.page5,
            binding.page6,
            binding.page7
    )
    views.forEach { it.setOnClickListener(onNumberClick) }
    holder.bind(PagingBarBinder(holder, views))
}
