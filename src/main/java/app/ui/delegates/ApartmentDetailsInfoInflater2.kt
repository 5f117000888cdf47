/*
 * Inflates a BaseDetailBinding with attachToParent set to false; root only supplies layout
 * parameters.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BaseDetailBinding

object ApartmentDetailsInfoInflater2 : (LayoutInflater, ViewGroup) -> BaseDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        BaseDetailBinding.inflate(layoutInflater, root, false)
}
