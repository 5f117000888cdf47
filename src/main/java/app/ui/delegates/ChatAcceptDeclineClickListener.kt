/*
 * Click listener that passes each tap on its view to the given chat accept/decline listener by
 * calling accept().
 */
package app.ui.delegates

import android.view.View

import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener

class ChatAcceptDeclineClickListener(
    private val listener: ChatAcceptDeclineItemListener,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> listener.accept()
            else -> listener.accept()
        }
    }
}
