/*
 * Replaces the fragment adapter's items with each FAQ list it receives, unchanged.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.search.FaqItem
import io.galrerio.rentals.refactor.ui.fragment.search.FaqFragment

class FaqListHandler(private val f: FaqFragment) : (List<FaqItem>) -> Unit {
  override fun invoke(faqList: List<FaqItem>) {
    f.adapter.items = faqList
  }

}
