package app.inbox

import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment

/**
 * Sets the chat toolbar title to the user's first name, resolved with the fragment's context. A
 * null user clears the title.
 */
class ChatTitleLambda(private val chatFragment: ChatFragment) : Function1<UserEntity?, Unit> {
  override fun invoke(entity: UserEntity?) {
    chatFragment.binding.toolbar.title =
      entity?.getFirstName(chatFragment.requireContext())
  }

}
