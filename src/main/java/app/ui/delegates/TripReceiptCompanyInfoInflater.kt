/*
 * Inflates the EmptyBindingBase layout for the receipt company info row without attaching it, so
 * the RecyclerView can add it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.EmptyBindingBase

object TripReceiptCompanyInfoInflater : (LayoutInflater, ViewGroup) -> EmptyBindingBase {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): EmptyBindingBase {
        return EmptyBindingBase.inflate(layoutInflater, root, false)
    }
}
