/*
 * Handles the gallery's chosen-item count by starting, retitling or ending a support action mode
 * stored on the fragment. A null count changes nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.appcompat.app.AppCompatActivity
import com.karta.R

class GalleryCountHandler(private val host: HostGalleryFragment) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        if (it != null) {
            if (it > 0) {
                // Starts the selection action mode on the first chosen item
                if (host.menuProvider == null) {
                    host.menuProvider = (host.activity as AppCompatActivity)
                        .delegate.startSupportActionMode(host.callbacks.value)
                }
                // The menu item stays visible only while exactly one item is chosen. For example,
                // a count of 2 hides it.
                host.menuItem?.setVisible(it == 1)
                host.menuProvider?.setTitle(host.getString(R.string.host_gallery_chosen, it))
            } else {
                // A count of 0 or below ends the mode, and clearing the field lets the next
                // positive count start a fresh one.
                host.menuProvider?.finish()
                host.menuProvider = null
            }
        }
    }
}
