/*
 * Wraps CountryWithFlagBinding.inflate as a function of an inflater and a parent, so it can be
 * passed wherever a binding factory is expected.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CountryWithFlagBinding

object BindingInflateLambda : (LayoutInflater, ViewGroup) -> CountryWithFlagBinding {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): CountryWithFlagBinding =
        CountryWithFlagBinding.inflate(layoutInflater, root)
}
