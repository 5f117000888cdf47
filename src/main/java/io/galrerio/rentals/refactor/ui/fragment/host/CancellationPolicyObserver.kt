/*
 * Rebuilds the cancellation policy list each time the list changes: a new title row goes first,
 * then any element that is not an AdapterEntity is dropped, so three policies give four rows.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyTitleData

class CancellationPolicyObserver(private val fragment: CancellationPolicyFragment) : Observer<List<Any>> {

    override fun onChanged(t: List<Any>) {
        val adapter = fragment.adapters.value
        val list = listOf<Any>(HostCancellationPolicyTitleData())
        // The title row goes before the policies
        adapter.setItems((list + t).filterIsInstance<io.galrerio.rentals.refactor.data.AdapterEntity>())
    }
}
