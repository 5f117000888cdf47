/*
 * Pushes a price string into the counter view. It enables the next button only when the string
 * parses to a nonzero float.
 */
package app.host.fragment

import app.media2.parseFloatOrZero
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment

internal open class PropertyPriceTextSync(
    val fragment: PropertyPriceFragment
) : (String) -> Unit {
    override operator fun invoke(t: String) {
        val text = t

        // The text is written only when it differs, so an equal value leaves the field untouched.
        if (!(fragment.binding.counterView.getText().toString()
                .equals(text))
        )
            fragment.binding.counterView.setText(text)

        fragment.binding.next.setEnabled(text.parseFloatOrZero() != 0f)
    }

}
