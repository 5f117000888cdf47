/*
 * Stand-in for the com.cooltechworks CreditCardView library, which no registry here serves.
 * Written from the app's calls: a card face that shows the holder name it is given.
 */
package com.cooltechworks.creditcarddesign

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val holderName = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
    }

    fun setCardHolderName(name: String?) {
        holderName.text = name
    }
}
