/*
 * Runs an optional callback on each click, and the type picks how a null callback is handled.
 */
package app.ui.delegates

import android.view.View

class ClickDispatcher4(private val callback: (() -> Unit)?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Types 0 and 3 skip a null callback. Every other type, including any unlisted value,
        // throws NullPointerException through !! when the callback is null.
        when (type) {

            0 -> {
                callback?.invoke()
            }

            1 -> {
                callback!!()
            }

            2 -> {
                callback!!()
            }

            3 -> {
                callback?.invoke()
            }

            4 -> {
                callback!!()
            }

            5 -> {
                callback!!()
            }

            else -> {
                callback!!()
            }
        }
    }
}
