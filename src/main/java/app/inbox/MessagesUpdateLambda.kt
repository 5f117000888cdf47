package app.inbox

import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment
import logging.AppLogger as Logger
import app.calendar.state.PagerState

/**
 * Logs each pager state update at verbose level and passes the whole state to the message list's
 * setViewState.
 */
class MessagesUpdateLambda(private val chatFragment: ChatFragment) :
  Function1<PagerState, Unit> {
  override fun invoke(pagerState: PagerState) {
    Logger.verbose("Update messages")
    chatFragment.binding.messageList.setViewState(pagerState)
  }

}
