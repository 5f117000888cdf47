/*
 * Fills one saved-card row with the card number, the default badge, the expiry text, an SVG brand
 * logo loaded through Glide, and two click listeners that report the card to the host. The logo
 * goes through the shared SvgLoader instance, whose request builder is rebuilt from the logo
 * view's context on every bind before the load starts. Payloads are ignored, so every call rebinds
 * the whole row.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import app.databinding.AdapterProfilePaymentListBinding as CreditCardItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import svg.SvgLoader
import svg.SvgTransition

class CreditCardBinder(holder: AdapterDelegateViewBindingViewHolder<CreditCard, CreditCardItemBinding>,
                            val host: ProfilePaymentFragmentHost) : ((List<Any?>) -> Unit) {
    val holder: AdapterDelegateViewBindingViewHolder<CreditCard, CreditCardItemBinding>
    override operator fun invoke(payloads: List<Any?>): Unit {
        holder.binding.run {
            adapterPaymentNumber.setText(holder.item.number)
            // Only a value of true shows the badge; any other value hides it with GONE, so it
            // takes no space.
            adapterPaymentDefault.visibility = if (holder.item.default == true) View.VISIBLE else View.GONE
            adapterPaymentExpires.setText(String.format(holder.getString(R.string.profile_payment_expires, holder.item.expMonth, holder.item.expYear)))

            // The logo URL is the base url string followed by /images/billing/billing-<type>.svg,
            // so the card type selects the file.
            val logoSrc = StringBuilder().append(holder.getString(R.string.url))
                    .append("/images/billing/billing-")
                    .append(holder.item.type)
                    .append(".svg").toString()

            // The shared loader is created on first use, and later binds reuse the same instance.
            if (SvgLoader.instance == null) {
                SvgLoader.instance = SvgLoader()
            }
            val loader = SvgLoader.instance!!
            val context = adapterPaymentLogo.context
            val requests = Glide.with(context)
            // The builder is replaced on each bind so the request uses this row's context; disk
            // caching is turned off for these logos.
            loader.requestBuilder = requests.`as`(PictureDrawable::class.java).diskCacheStrategy(DiskCacheStrategy.NONE).transition(SvgTransition())

            val svgLoader = SvgLoader.instance!!
            val uri = Uri.parse(logoSrc)
            val placeholder = svgLoader.placeholder
            // Placeholder and error drawables are applied only when both are set. A value of -1
            // marks an unset drawable, and a placeholder set without an error drawable is ignored.
            if (placeholder != -1) {
                val error = svgLoader.error
                if (error != -1) {
                    svgLoader.requestBuilder.apply(RequestOptions().placeholder(placeholder).error(error))
                }
            }
            svgLoader.requestBuilder.load(uri).into(adapterPaymentLogo)

            adapterPaymentLogo.isVisible = true
            // Tapping the row reports onCardClicked and tapping the more button reports
            // onCardSelected; both callbacks receive the more button view along with the card.
            adapterPaymentConstraint.setOnClickListener { host.onCardClicked(holder.item, adapterPaymentMore) }
            adapterPaymentMore.setOnClickListener { host.onCardSelected(holder.item, adapterPaymentMore) }
        }
    }
    init {
        this.holder = holder
    }
}
