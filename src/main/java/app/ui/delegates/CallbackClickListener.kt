package app.ui.delegates

import android.view.View

/**
 * The clicked view is never read. Only variant decides the callback argument.
 */
class CallbackClickListener(private val variant: Int, private val callback: (Any?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Variant 0 reports true, every other variant reports null
        when (variant) {
            0 -> callback(true)
            else -> callback(null)
        }
    }
}
