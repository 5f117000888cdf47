/*
 * Stand-in for the card-preview view of the add-card form; no registry here serves the library.
 * Written from the app's calls: it shows the typed number, holder, expiry and CVV as plain text,
 * the back side (CVV) after flip(false, ...) and the front after flip(true, ...).
 */
package com.cooltechworks.creditcarddesign

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private var number: String = ""
    private var holder: String = ""
    private var expiry: String = ""
    private var cvv: String = ""
    private var front = true

    init {
        setBackgroundColor(Color.rgb(0x2E, 0x4A, 0x7D))
        setTextColor(Color.WHITE)
        setPadding(32, 32, 32, 32)
        show()
    }

    fun setCardNumber(value: String?) { number = value ?: ""; show() }
    fun setCardHolderName(value: String?) { holder = value ?: ""; show() }
    fun setCardExpiry(value: String?) { expiry = value ?: ""; show() }
    fun setCVV(value: String?) { cvv = value ?: ""; show() }

    /** true: the front (number, holder, expiry); false: the back (CVV). */
    fun flip(showFront: Boolean, animate: Boolean) { front = showFront; show() }

    private fun show() {
        text = if (front) "$number\n$holder\n$expiry" else "CVV $cvv"
    }
}
