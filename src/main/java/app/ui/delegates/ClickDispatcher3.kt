/*
 * The click behaviour depends on type. Type 0 always calls listener with false; any other type
 * passes on the clicked view's Int tag.
 */
package app.ui.delegates

import android.view.View

class ClickDispatcher3(
    val type: Int,
    val listener: Function1<Any?, Unit>
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> listener(false)
            else -> {
                val tag: Int = if (v.tag is Int) v.tag as Int else -1
                // A missing tag or a non-Int tag becomes -1 and skips the call, and so does a real
                // tag of -1.
                if (tag != -1) {
                    listener(tag)
                }
            }
        }
    }
}
