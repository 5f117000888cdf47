/*
 * Puts the inbox list's item decoration in line with a divider type, and works the same however
 * many times it is called.
 */
package app.inbox

import app.chat.ChatApartmentViewModel
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment

class ApartmentInboxDecorationsLambda(private val inboxFragment: ApartmentInboxFragment)
  : Function1<ChatApartmentViewModel.DividerType?, Unit> {
  override fun invoke(p1: ChatApartmentViewModel.DividerType?) {
    inboxFragment.binding.list.recyclerView.run {
      // Detach both decorations, then attach only the one matching the divider type
      removeItemDecoration(inboxFragment.dividerDecoration.value)
      removeItemDecoration(inboxFragment.sectionDividerDecoration.value)

      // HOST gets the section divider and GUEST the plain one, while null leaves the list with no
      // decoration.
      when(p1) {
        ChatApartmentViewModel.DividerType.HOST -> addItemDecoration(inboxFragment.sectionDividerDecoration.value)
        ChatApartmentViewModel.DividerType.GUEST -> addItemDecoration(inboxFragment.dividerDecoration.value)
        else -> Unit
      }
    }
  }
}
