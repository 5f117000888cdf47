package app.ui.delegates

import android.view.View

/** The accept button's listener under the name ChatAcceptDeclineBinder gives it. */
typealias AcceptClickListener = ChatAcceptDeclineClickListener

/** A touch listener that takes every touch, so the row's small map does not pan or zoom (ChatAcceptDeclineBinder). */
@Suppress("UNUSED_PARAMETER")
fun ConsumeTouchListener(kind: Int): View.OnTouchListener = View.OnTouchListener { _, _ -> true }
