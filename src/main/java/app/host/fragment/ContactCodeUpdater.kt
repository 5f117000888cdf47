/*
 * Mirrors a nullable number into the fragment's propertyCount text field each time it is invoked
 * as an (Int?) -> Unit callback. Zero or null clears the field; any other number is written unless
 * the field already shows that number.
 */
package app.host.fragment

import app.media2.parseIntOrZero
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

class ContactCodeUpdater(
    val fragment: HostRequestContactFragment
) : Function1<Int?, Unit> {

    override fun invoke(value: Int?) {
        when (value) {
            // Zero is handled like null, so the field is emptied rather than showing "0".
            0, null -> {
                (fragment.binding).propertyCount.setText("")
            }

            else -> {
                (fragment.binding).propertyCount.text.isNullOrBlank().run {
                    when (this) {
                        // An empty or blank field takes the value directly, without parsing the
                        // current text.
                        true -> {
                            (fragment.binding)
                                .propertyCount.setText(value.toString())
                        }

                        else -> {
                            // Example: the field shows "3" and the value is 7, so 7 != 3 and the
                            // field becomes "7". If the field shows "7" and the value is 7,
                            // setText is skipped and the typed text is left alone.
                            val num: Int = (
                                (fragment.binding)
                                    .propertyCount.text.toString()
                            ).parseIntOrZero()
                            // Only overwrite the field when it holds a different number
                            if (value != num && value != 0) {
                                (fragment.binding)
                                    .propertyCount.setText(value.toString())
                            }
                        }
                    }
                }
            }
        }
    }
}
