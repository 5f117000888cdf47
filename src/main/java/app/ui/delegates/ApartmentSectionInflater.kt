/*
 * Inflates a ReportItemBinding through its two-argument inflate, which takes the parent but no
 * attach-to-parent flag.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReportItemBinding

object ApartmentSectionInflater :
    (LayoutInflater, ViewGroup) -> ReportItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ReportItemBinding.inflate(layoutInflater, parent)
}
