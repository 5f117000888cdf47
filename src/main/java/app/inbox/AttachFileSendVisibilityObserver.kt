/*
 * Observer that shows the attach button when the emitted Boolean is true and sets it to GONE,
 * taking it out of layout, when false.
 */
package app.inbox

import android.view.View
import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileFragment

class AttachFileSendVisibilityObserver(private val fragment: AttachFileFragment): Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        fragment.binding.addAttachmentButton.visibility = if(show) View.VISIBLE else View.GONE
    }
}
