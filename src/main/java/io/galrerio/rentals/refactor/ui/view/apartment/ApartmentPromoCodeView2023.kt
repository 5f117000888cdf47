/*
 * Shows a promo-code entry row whose look is driven entirely by applyState, and reports what the
 * user does back through PromoCodeCallback. The owner calls applyState with the code text and a
 * PromoCodeState. The view records the state in currentState, rewrites text, colours and
 * visibility, then clears the updating flag. Typing reaches onCodeChanged only while updating is
 * false, so text that applyState writes is not echoed back to the owner. Taps on the control are
 * routed by currentState to apply, remove or show, and the keyboard Done action always means
 * apply.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ViewPromoCodeBinding as CounterHostViewBinding
import views.setVisible

class ApartmentPromoCodeView2023(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated without attaching and then added by hand. The binding is assembled
     * from required children, so a missing id fails here at construction rather than at first use.
     */
    private val binding = LayoutInflater.from(context).inflate(R.layout.view_promo_code, this, false).also {
        addView(it)
    }.let {
        CounterHostViewBinding(it as ConstraintLayout, it.requireChild(R.id.code_show), it.requireChild(R.id.error_message), it.requireChild(R.id.promo_code), it.requireChild(R.id.promo_code_layout), it.requireChild(R.id.promo_control))
    }
    /**
     * Starts true, so no text change before the first applyState is reported to the callback;
     * applyState sets it back to false on exit.
     */
    private var updating = true
    var apartmentPromoCodeCallback: PromoCodeCallback? = null
    /**
     * Read by onPromoCodeControlClicked to decide what a control tap means, so it has to match the
     * state last shown.
     */
    var currentState = PromoCodeState.STATE_HIDDEN

    init {
        with(binding) {
            promoCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    onPromoCodeChanged(s)
                }
            })
            // Returning true consumes the Done action, so the IME does no default handling; other
            // actions return false and pass through.
            promoCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    apartmentPromoCodeCallback?.onApplyClick()
                    true
                } else {
                    false
                }
            }
            promoControl.setOnClickListener { onPromoCodeControlClicked() }
            codeShow.setOnClickListener { apartmentPromoCodeCallback?.onCodeShowClick() }
        }
    }

    /**
     * isUserEdit only matters when the text really changes: the cursor is then moved after the
     * last character, so typing continues at the end.
     */
    fun applyState(promoCode: String, state: PromoCodeState, isUserEdit: Boolean) {
        // Has to come before setText, because setText fires afterTextChanged synchronously and
        // onPromoCodeChanged checks this flag.
        updating = true
        currentState = state
        with(binding) {
            // Comparing first avoids replacing identical text, which would otherwise move the
            // cursor while the user is typing.
            if (this.promoCode.text.toString() != promoCode) {
                this.promoCode.setText(promoCode)
                if (isUserEdit) {
                    this.promoCode.setSelection(this.promoCode.length())
                }
            }
            // The field and the show-code link exclude each other: STATE_HIDDEN shows only the
            // link, and every other state shows only the field.
            promoCodeLayout.setVisible(state != PromoCodeState.STATE_HIDDEN)
            codeShow.setVisible(state == PromoCodeState.STATE_HIDDEN)

            when (state) {
                PromoCodeState.STATE_EMPTY -> {
                    errorMessage.setVisible(false)
                    this.promoCode.setTextColor(context.getColor(R.color.colorViolet))
                    // Checks the field after the possible setText. An empty or whitespace-only
                    // code hides the apply control and focuses the field for input instead.
                    if (!this.promoCode.text.toString().isBlank()) {
                        promoControl.setTextColor(context.getColor(R.color.colorFacebook))
                        promoControl.setText(R.string.trip_promo_code_apply)
                        promoControl.setVisible(true)
                    } else {
                        promoControl.setVisible(false)
                        this.promoCode.requestFocus()
                        // Show the soft keyboard once the field has taken focus
                        this.promoCode.postDelayed({
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                    ?.showSoftInput(this.promoCode, InputMethodManager.SHOW_IMPLICIT)
                        }, 300)
                    }
                }

                // Both error states share the error colour and the hidden control, and differ only
                // in the message string.
                PromoCodeState.STATE_ERROR -> {
                    errorMessage.setVisible(true)
                    promoControl.setVisible(false)
                    this.promoCode.setTextColor(context.getColor(R.color.colorPromoWrong))
                    errorMessage.setText(context.getString(R.string.trip_promo_code_wrong))
                }

                PromoCodeState.STATE_ERROR_CORRECT_CODE -> {
                    errorMessage.setVisible(true)
                    promoControl.setVisible(false)
                    this.promoCode.setTextColor(context.getColor(R.color.colorPromoWrong))
                    errorMessage.setText(context.getString(R.string.trip_promo_code_wrong_cant_apply))
                }

                PromoCodeState.STATE_SUCCESS -> {
                    errorMessage.setVisible(false)
                    promoControl.setVisible(true)
                    this.promoCode.setTextColor(context.getColor(R.color.colorGreenNew))
                    promoControl.setTextColor(context.getColor(R.color.colorGreyDark))
                    promoControl.setText(R.string.trip_promo_code_remove)
                }

                PromoCodeState.STATE_HIDDEN -> {
                    errorMessage.setVisible(false)
                    promoControl.setVisible(false)
                }
            }
        }
        updating = false
    }

    /**
     * STATE_ERROR and STATE_ERROR_CORRECT_CODE fall into the else branch and are treated as apply.
     */
    private fun onPromoCodeControlClicked() {
        when (currentState) {
            PromoCodeState.STATE_EMPTY -> apartmentPromoCodeCallback?.onApplyClick()
            PromoCodeState.STATE_SUCCESS -> apartmentPromoCodeCallback?.onRemoveClick()
            PromoCodeState.STATE_HIDDEN -> apartmentPromoCodeCallback?.onCodeShowClick()
            else -> apartmentPromoCodeCallback?.onApplyClick()
        }
    }

    private fun onPromoCodeChanged(promoCode: Editable?) {
        // Drops changes caused by applyState's own setText.
        if (updating) return
        apartmentPromoCodeCallback?.onCodeChanged(promoCode.toString())
    }

    /** [applyState] in the form the chat's promo row (PromoCodeBinder) calls it. */
    fun bind(promoCode: String, isExpired: PromoCodeState, chat: Boolean) = applyState(promoCode, isExpired, chat)

    /**
     * STATE_HIDDEN collapses the field behind the codeShow link; the other four show the field
     * with different colouring and control.
     */
    enum class PromoCodeState {
        STATE_EMPTY, STATE_SUCCESS, STATE_ERROR, STATE_ERROR_CORRECT_CODE, STATE_HIDDEN
    }

    interface PromoCodeCallback {
        fun onCodeChanged(promoCode: String)
        fun onApplyClick()
        fun onRemoveClick()
        fun onCodeShowClick()
    }

}

/** Finds a required child view and fails with the view's resource name when it is missing. */
private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
