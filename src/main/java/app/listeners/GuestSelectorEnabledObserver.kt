package app.listeners

import android.widget.Button
import io.galrerio.rentals.refactor.ui.fragment.search.GuestSelectorFragment

/**
 * The apply button is enabled only while the guest total stays within the listing's maximum.
 */
class GuestSelectorEnabledObserver(private val fragment: GuestSelectorFragment) : (Boolean) -> Unit {
    override fun invoke(canAdd: Boolean) {
        (fragment.binding.sourceView as Button).isEnabled = canAdd
    }
}
