package listeners

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import views.setVisible

/** Once the call-back request is sent, the form gives way to the success part. */
class ContactSubmitObserver(private val fragment: HostRequestContactFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.formLayout.setVisible(!value)
        fragment.binding.successLayout.setVisible(value)
    }
}
