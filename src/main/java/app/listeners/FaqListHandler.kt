package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.FaqFragment

class FaqListHandler(private val f: FaqFragment) : (List<*>) -> Unit {
  override fun invoke(faqList: List<*>) {
    // Hands the list over unfiltered, and an empty list is passed as is.
    f.adapter.setItems(faqList)
  }

}
