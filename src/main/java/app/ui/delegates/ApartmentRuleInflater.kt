/*
 * Inflates a SingleTextBinding for the given parent without attaching it, leaving attachment to
 * the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SingleTextBinding

object ApartmentRuleInflater : (LayoutInflater, ViewGroup) -> SingleTextBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SingleTextBinding {
        return SingleTextBinding.inflate(layoutInflater, root, false)
    }
}
