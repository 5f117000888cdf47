package app.inbox

import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment
import results.PopResult

/**
 * When the pop result asks for it, navigates with ChatNavDirections(-1), and does nothing if the
 * fragment has no navigation controller.
 */
class ChatPopBackLambda(private val chatFragment: ChatFragment) : Function1<PopResult, Unit> {
  override fun invoke(p1: PopResult) {
    if (p1.shouldPop()) {
      chatFragment.navController?.navigate(ChatNavDirections(-1))
    }
  }

}
