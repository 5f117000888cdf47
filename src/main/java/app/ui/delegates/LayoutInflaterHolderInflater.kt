/*
 * Inflates an ApartmentCalendarBinding through the two-argument inflate, which takes the parent
 * without an attach flag.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentCalendarBinding

object LayoutInflaterHolderInflater :
    (LayoutInflater, ViewGroup) -> ApartmentCalendarBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ApartmentCalendarBinding.inflate(layoutInflater, parent)
}
