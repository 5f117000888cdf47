/*
 * Inflates a CountryWithFlagBinding using the binding's two-argument inflate rather than an
 * explicit attach flag, so attachment follows that method.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CountryWithFlagBinding

object GenericBindingInflater : Function2<LayoutInflater, ViewGroup, CountryWithFlagBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CountryWithFlagBinding = CountryWithFlagBinding.inflate(inflater, parent)
}
