/*
 * Builds the apartment info binding for a given parent, as a function object.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentInfoBindingBase

object ApartmentDetailsInfoInflater : (LayoutInflater, ViewGroup) -> ApartmentInfoBindingBase {
    /**
     * Passing false means the parent only supplies layout parameters; the view is not attached to
     * it.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ApartmentInfoBindingBase =
        ApartmentInfoBindingBase.inflate(inflater, group, false)
}
