/*
 * A shared supplier lambda that takes no arguments and always returns false.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

val FalseFlagSupplier = { false }
