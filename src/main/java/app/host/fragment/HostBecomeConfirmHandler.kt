/*
 * Callback that ignores whatever value it receives and calls navigateNext on the wrapped fragment.
 */
package app.host.fragment

import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostBecomeConfirmFragment

internal class HostBecomeConfirmHandler(val fragment: HostBecomeConfirmFragment) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.navigateNext()
    }
}
