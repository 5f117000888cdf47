package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of [fragment] to its navigation arguments
 */
internal class FragmentArgumentsProvider(private val fragment: Fragment): Function0<Bundle> {

    /**
     * This runs on the first read of navArguments and throws if the fragment was created without
     * arguments.
     */
    override fun invoke(): Bundle {

        return fragment.arguments ?: throw IllegalStateException(
            "Fragment " + fragment + " has null arguments")
    }
}
