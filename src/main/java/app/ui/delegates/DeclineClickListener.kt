/*
 * Forwards each click to listener.decline(). The stored type is checked in onClick, but every
 * value of type leads to the same call.
 */
package app.ui.delegates

import android.view.View
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener

class DeclineClickListener(val listener: ChatAcceptDeclineItemListener, type: Int)
    : View.OnClickListener {

    val type: Int
    override fun onClick(view: View) {
        when (type) {
            0 -> listener.decline()
            else -> listener.decline()
        }
    }

    init {
        this.type = type
    }
}
