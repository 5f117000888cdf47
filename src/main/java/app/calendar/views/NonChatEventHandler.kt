/*
 * Error-event callback that passes only ErrorDataState events to handleAction. It drops them when
 * the fragment's toString text contains "ChatFragment", and it ignores every other event kind.
 */
package app.calendar.views

import app.calendar.state.ErrorActionState

class NonChatEventHandler(
    private val fragment: BaseFragment
) : (ErrorActionState) -> Unit {
    override fun invoke(it: ErrorActionState) {
        if (it is ErrorActionState.ErrorDataState && !fragment.toString()
                .contains("ChatFragment")
        ) {
            fragment.handleAction(it.state)
        }
    }
}
