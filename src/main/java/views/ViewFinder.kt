package views

import app.permissions.launchActionWithPermissions
import io.galrerio.rentals.refactor.utils.showAsRange

/**
 * Date formats, lazy values and permission requests under the names some rows and screens call.
 */
object ViewFinder {
    fun formatPeriod(start: java.util.Date?, end: java.util.Date?, format: String = "dd MMM") =
        app.util.formatPeriod(start, end, format)

    fun formatDateRange(start: java.util.Date?, end: java.util.Date?, placeholder: String = "", pattern: String = "dd MMM") =
        app.util.formatDateRange(start, end, placeholder, pattern)

    fun formatPattern(date: java.util.Date?, pattern: String) = app.calendar.util.formatDate(date, pattern)

    /** A value built on first use: ViewFinder.lazyValue { DelegatesFactory() }. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Asks for [permissions] on [fragment]'s behalf (app.permissions.launchActionWithPermissions). */
    fun requestPermissions(
        fragment: androidx.fragment.app.Fragment,
        permissions: Array<String>,
        action: (app.permissions.PermissionResult) -> Unit
    ) = fragment.launchActionWithPermissions(permissions, action)

    /** The same as formatPattern, under the name the chat's switch row calls. */
    fun formatWith(date: java.util.Date?, pattern: String) = app.calendar.util.formatDate(date, pattern)

    /** Both ends of a stay, e.g. "Mar 01 - Mar 05" for the pattern "MMM dd". */
    fun formatRange(start: java.util.Date?, end: java.util.Date?, datePattern: String = "dd MMM") =
        start.showAsRange(end, datePattern)
}
