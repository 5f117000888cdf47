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
