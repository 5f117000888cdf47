package app.ui.delegates

import android.view.View

/**
 * The plain form of ActionClickListener that the rows pass a callback to (InboxItemBinder,
 * ActionButtonBinder, AmenitiesSectionDelegate2): a click runs [onClick]; [kind] only tells the
 * callers apart.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionClickListener(onClick: () -> Unit, kind: Int): View.OnClickListener =
    View.OnClickListener { onClick() }

/** A two-choice row's first choice: a click passes true ([type] 0, the landing's property row); ClickDispatcher3 kind 0 passes false. */
class CallbackClickListener(private val type: Int, private val listener: (Boolean) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = listener(true)
}
