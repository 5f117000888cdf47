/*
 * Inflates a SingleTextBinding inside the given parent without attaching it, so the holding list
 * attaches the row itself.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SingleTextBinding

/** Inflater for list items */
object ApartmentRuleInflater2 : (LayoutInflater, ViewGroup) -> SingleTextBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): SingleTextBinding {
        return SingleTextBinding.inflate(inflater, group, false)
    }
}
