/*
 * Supplies the fragment's arguments Bundle, read fresh on each call, and throws
 * IllegalStateException when the fragment has none.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class SwitchLandingFragmentArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
