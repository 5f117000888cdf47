/*
 * Inflates the promo code row and wraps it in a PromoCodeBinding. invoke inflates the layout and
 * hands its root to bind, which looks up the one required child and fails at once if that child is
 * absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.databinding.PromoCodeBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

object ApartmentPromoInflater : ((LayoutInflater, ViewGroup) -> PromoCodeBinding) {
    override operator fun invoke(
            layoutInflater: LayoutInflater,
            root: ViewGroup
                              ): PromoCodeBinding {
        // attachToRoot is false: the parent supplies layout params, but the row is left for the
        // RecyclerView to attach.
        val view = layoutInflater.inflate(R.layout
                                                  .adapter_apartment_inbox_promo, root, false)
        return bind(view)
    }

    fun bind(rootView: View): PromoCodeBinding {
        val view = rootView
        val id = R.id.promo_code
        val promoCode = ViewBindings.findChildViewById<ApartmentPromoCodeView2023>(view, id)
        // A missing child throws a NullPointerException whose message carries the resource name of
        // R.id.promo_code.
        if (promoCode == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return PromoCodeBinding(view as FrameLayout,
                                             promoCode)
    }
}
