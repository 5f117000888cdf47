/*
 * Binds an ApartmentHostGuestItem into the host row's user-info view and then restyles it. The
 * description is hidden, the icon margin is changed, and the third view gets a semibold 16 style
 * in blue.
 */
package app.ui.delegates

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import app.databinding.ApartmentDetailsHostBinding
import views.setVisible

internal class HostGuestItemBinder(private val binding: AdapterDelegateViewBindingViewHolder<ApartmentHostGuestItem, ApartmentDetailsHostBinding>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val b = binding.binding.userInfo
        b.bindUserInfo(binding.item)
        b.binding.userDescription.setVisible(false)
        b.marginAfterIcon = 16
        // thirdView must be a TextView, or these casts throw.
        b.binding.thirdView.apply {
            (this as TextView).setTextAppearance(R.style.TextAppearance_App_Body_Archivo_Semi_Bold_16)
            (this as TextView).setTextColor(ContextCompat.getColor(b.context, R.color.colorBlueNew))
        }
    }
}
