/*
 * Gives each address field of FullAddressView its own TextWatcher. The base class turns every
 * finished edit into the field's text, and each subclass picks the AddressListener method that
 * receives it. The listener is read from the view at each edit, so a listener set or cleared after
 * the watchers are attached still applies, and edits are dropped while it is null.
 */
package listeners

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.view.apartment.FullAddressView

/** Hands each edit of one address field to the form's listener ([FullAddressView.container]). */
abstract class AddressFieldWatcher(private val view: FullAddressView) : TextWatcher {
    /**
     * Only the text after the change is used, so the two earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable reaches the listener as an empty string.
        view.container?.let { changed(it, s?.toString() ?: "") }
    }

    abstract fun changed(listener: FullAddressView.AddressListener, text: String)
}

class StreetWatcher(view: FullAddressView) : AddressFieldWatcher(view) {
    override fun changed(listener: FullAddressView.AddressListener, text: String) = listener.onStreetChanged(text)
}

class AptWatcher(view: FullAddressView) : AddressFieldWatcher(view) {
    override fun changed(listener: FullAddressView.AddressListener, text: String) = listener.onAptChanged(text)
}

class CityWatcher(view: FullAddressView) : AddressFieldWatcher(view) {
    override fun changed(listener: FullAddressView.AddressListener, text: String) = listener.onCityChanged(text)
}

class StateWatcher(view: FullAddressView) : AddressFieldWatcher(view) {
    override fun changed(listener: FullAddressView.AddressListener, text: String) = listener.onStateChanged(text)
}

class ZipWatcher(view: FullAddressView) : AddressFieldWatcher(view) {
    override fun changed(listener: FullAddressView.AddressListener, text: String) = listener.onZipChanged(text)
}
