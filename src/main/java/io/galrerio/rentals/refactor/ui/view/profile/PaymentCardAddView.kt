/*
 * A card-entry form with number, expiry and CVV fields. Construction inflates the layout and
 * checks that every required child exists. It builds a PaymentCardAddBinding from the children it
 * keeps, then attaches the watchers: grouping and PaymentCardExpiryWatcher on the number, a masked
 * watcher on the expiry, and PaymentCardTextWatcher on the CVV. Each watcher is given this view,
 * so it can reach binding and paymentCardAddCallback. The callback can therefore be set after
 * construction; CardExpiryFormatListener skips reporting while it is null.
 */
package io.galrerio.rentals.refactor.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import databinding.PaymentCardAddBinding
import app.ui.GroupingTextWatcher
import mask.MaskedTextWatcher
import textwatch.PaymentCardExpiryWatcher
import textwatch.PaymentCardTextWatcher
import androidx.viewbinding.ViewBindings

class PaymentCardAddView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * The host implements this to receive field changes. onExpiryChanged is called by
     * CardExpiryFormatListener with the normalized expiry text.
     */
    interface PaymentCardAddCallback {
        fun onCardNumberChanged(number: String)

        fun onExpiryChanged(formattedValue: String)

        fun onCvvChanged(formattedValue: String)

        fun getCardTypeIcons(): List<Int>
    }

    /**
     * Assigned once in bindViews during construction. If a required child is missing, construction
     * throws and no instance is produced.
     */
    lateinit var binding: PaymentCardAddBinding
        private set

    /**
     * Nullable and settable at any time, so the listeners read it at the moment each edit happens.
     */
    var paymentCardAddCallback: PaymentCardAddCallback? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so inflated is the layout
        // root that bindViews casts to ConstraintLayout.
        val inflated = LayoutInflater.from(context).inflate(R.layout.view_payment_card_add, this, false)
        addView(inflated)
        bindViews(inflated, context)
    }

    /**
     * id is set before each lookup so the thrown message names the view that was not found. The
     * three TextInputLayouts, both ImageViews and the header are only checked for presence and are
     * not kept in the binding.
     */
    private fun bindViews(view: View, context: Context) {
        var id = R.id.card
        val cardInputTemp = ViewBindings.findChildViewById(view, id) as TextInputEditText?
        if (cardInputTemp != null) {
            id = R.id.card_expiry_layout
            if ((ViewBindings.findChildViewById(view, id) as TextInputLayout?) != null) {
                id = R.id.card_number_layout
                if ((ViewBindings.findChildViewById(view, id) as TextInputLayout?) != null) {
                    id = R.id.card_types_layout
                    val cardTypesLayoutTemp = ViewBindings.findChildViewById(view, id) as LinearLayout?
                    if (cardTypesLayoutTemp != null) {
                        id = R.id.cvv
                        val cvvInputTemp = ViewBindings.findChildViewById(view, id) as TextInputEditText?
                        if (cvvInputTemp != null) {
                            id = R.id.cvv_layout
                            if ((ViewBindings.findChildViewById(view, id) as TextInputLayout?) != null) {
                                id = R.id.expiry
                                val expiryInputTemp = ViewBindings.findChildViewById(view, id) as TextInputEditText?
                                if (expiryInputTemp != null) {
                                    id = R.id.image_card
                                    if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                        id = R.id.image_cvv
                                        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                            id = R.id.payment_header
                                            if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                                // binding is assigned before any watcher is added,
                                                // because the watchers receive this view and
                                                // CardExpiryFormatListener reads view.binding
                                                // whenever it fires.
                                                binding = PaymentCardAddBinding(
                                                    view as ConstraintLayout,
                                                    cardInputTemp,
                                                    cardTypesLayoutTemp,
                                                    cvvInputTemp,
                                                    expiryInputTemp
                                                )

                                                // Both watchers run on each edit, in the order they
                                                // were added: grouping first, then
                                                // PaymentCardExpiryWatcher, which reports the number.
                                                cardInputTemp.addTextChangedListener(GroupingTextWatcher(cardInputTemp))
                                                cardInputTemp.addTextChangedListener(
                                                    PaymentCardExpiryWatcher(
                                                        this,
                                                        context
                                                    )
                                                )

                                                val expiryListener = CardExpiryFormatListener(
                                                    this,
                                                    context
                                                )
                                                // MaskedTextWatcher applies the mask string to the
                                                // expiry field and hands the extracted and formatted
                                                // values to expiryListener.
                                                val cardExpiryWatcher = MaskedTextWatcher(
                                                    "[00]{/}[00]",
                                                    expiryInputTemp,
                                                    expiryListener
                                                )
                                                expiryInputTemp.addTextChangedListener(cardExpiryWatcher)
                                                // The same watcher object also serves as the focus
                                                // listener, replacing any focus listener the field
                                                // had, so it sees focus changes as well as edits.
                                                expiryInputTemp.onFocusChangeListener =
                                                    cardExpiryWatcher

                                                cvvInputTemp.addTextChangedListener(
                                                    PaymentCardTextWatcher(
                                                        this,
                                                        context
                                                    )
                                                )

                                                // The success path leaves here. Falling out of the
                                                // nested checks means the view named by the last id
                                                // was not found.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the resource that failed its check, so the message names R.id.cvv when
        // the CVV field is absent.
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(id)}"
        )
    }
}
