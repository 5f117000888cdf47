/*
 * Matches an item only when it is an IncomingImageMessageItem. The list and the position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem

fun IncomingImageItemPredicate(): (Any?, List<Any?>, Int) -> Boolean = {
    item, _, _ -> item is IncomingImageMessageItem
}
