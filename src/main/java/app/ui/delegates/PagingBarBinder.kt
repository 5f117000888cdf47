/*
 * Bind callback for the search paging bar. It dims the previous arrow on the first page and the
 * next arrow on the last. It then fills the page buttons: every page when there are at most seven,
 * otherwise the first and last page plus a window with "..." gaps. Each button's tag holds its
 * zero-based page index and its text shows that index plus one. A final pass highlights the button
 * whose tag equals selectedItem.
 */
package app.ui.delegates

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.SearchPagingItemBinding
import views.setVisible as visible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.search.SearchPagingItem

class PagingBarBinder(
    val holder: AdapterDelegateViewBindingViewHolder<SearchPagingItem, SearchPagingItemBinding>,
    val pageViews: List<TextView>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val binding = holder.binding
        with(holder.item) {
            if (selectedItem == 0) {
                binding.previousArrow.setImageResource(R.drawable.ic_back_paging_inactive)
            } else {
                binding.previousArrow.setImageResource(R.drawable.ic_back_paging)
            }
            if (selectedItem == pageCount - 1) {
                binding.nextArrow.setImageResource(R.drawable.ic_back_paging_inactive)
            } else {
                binding.nextArrow.setImageResource(R.drawable.ic_back_paging)
            }

            // With five pages, buttons 0 to 4 show 1 to 5 and any later buttons are hidden.
            if (pageCount <= 7) {
                pageViews.forEachIndexed { index, textView ->
                    textView.text = (index + 1).toString()
                    textView.tag = index
                    if (index < pageCount) {
                        textView.visible(true)
                    } else {
                        textView.visible(false)
                    }
                }
            } else {
                binding.firstPage.text = (1).toString()
                binding.firstPage.tag = 0
                binding.lastPage.text = pageCount.toString()
                binding.lastPage.tag = pageCount - 1
                // a tag of -1 marks an ellipsis or hidden slot
                if (selectedItem <= 2) {
                    for (i in 1..3) {
                        pageViews[i].text = (i + 1).toString()
                        pageViews[i].tag = i
                    }
                    pageViews[4].text = "..."
                    pageViews[4].tag = -1
                    // Every button is shown first and button 5 is hidden afterwards, because the
                    // blanket call would otherwise show it again.
                    pageViews.forEach { it.visible(true) }
                    pageViews[5].tag = -1
                    pageViews[5].visible(false)
                } else {
                    // Near the end, with 10 pages and selectedItem 8, button 1 shows "..." and
                    // buttons 3 to 5 show 7, 8 and 9 with tags 6 to 8.
                    if (selectedItem >= pageCount - 3) {
                        pageViews[1].text = "..."
                        pageViews[1].tag = -1
                        pageViews.forEach { it.visible(true) }
                        pageViews[2].visible(false)
                        pageViews[2].tag = -1

                        for (i in 1..3) {
                            pageViews[i + 2].text = (pageCount - 4 + i).toString()
                            pageViews[i + 2].tag = pageCount - 5 + i
                        }
                    } else {
                        // In the middle, with 10 pages and selectedItem 5, buttons 2 to 4 show 5,
                        // 6 and 7 (tags 4 to 6) between two "..." buttons.
                        pageViews[1].text = "..."
                        pageViews[1].tag = -1
                        pageViews[5].text = "..."
                        pageViews[5].tag = -1

                        for (i in -1..1) {
                            pageViews[i + 3].text = (selectedItem + i + 1).toString()
                            pageViews[i + 3].tag = selectedItem + i
                        }
                        pageViews.forEach { it.visible(true) }
                    }
                }
            }
            pageViews.forEach { v ->
                val index = if (v.tag is Int) v.tag as Int else -1
                if (index == selectedItem && index != -1) {
                    v.setTextColor(ContextCompat.getColor(holder.context, R.color.colorWhite))
                    v.setBackgroundResource(R.drawable.bg_search_result_paging_selected)
                } else {
                    v.setTextColor(ContextCompat.getColor(holder.context, R.color.colorFontMain))
                    v.setBackgroundResource(0)
                }
            }
        }
    }
}
