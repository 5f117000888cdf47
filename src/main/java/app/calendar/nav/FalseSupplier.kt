/*
 * A shared function value that ignores everything and always returns false.
 */
package app.calendar.nav

val FalseSupplier: () -> Boolean = { false }
