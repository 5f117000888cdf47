/*
 * Click listener for image message attachments that forwards the holder's current item to the
 * AttachmentImageListener, using bindingIndex to pick the incoming or outgoing callback.
 */
package app.ui.delegates

import android.view.View
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener
import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AttachmentImageClickListener(
    val listener: AttachmentImageListener,
    val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    val bindingIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 selects an incoming image, any other value an outgoing one.
        when (bindingIndex) {
            // The item is read and cast at click time, so it must match the type that bindingIndex
            // selects or the cast throws.
            0 -> listener.selectInImage(holder.item as IncomingImageMessageItem)
            else -> listener.selectOutImage(holder.item as OutgoingImageMessageItem)
        }
    }
}
