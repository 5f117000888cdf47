/*
 * Click listener that runs its wrapped callback on every click; the id only decides null handling,
 * and for ids other than 1 and 2, including those past 7, a null action throws.
 */
package app.ui.delegates

import android.view.View

class ClickActionListener(
    private val action: (() -> Unit)?,
    private val actionId: Int
) : View.OnClickListener {
    // actionId selects which wrapped callback this is; only 1 and 2 may be absent
    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> action!!.invoke()
            1 -> action?.invoke()
            2 -> action?.invoke()
            3 -> action!!.invoke()
            4 -> action!!.invoke()
            5 -> action!!.invoke()
            6 -> action!!.invoke()
            7 -> action!!.invoke()
            else -> {
                action!!.invoke()
            }
        }
    }
}
