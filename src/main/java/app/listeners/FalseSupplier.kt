/*
 * Shared no-argument callback that always returns false.
 */
package app.listeners

val FalseSupplier: () -> Boolean = { false }
