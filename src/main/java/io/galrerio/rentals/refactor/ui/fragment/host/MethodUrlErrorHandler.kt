/*
 * Shows the method error text on the edit field when invoked with true, and clears the error when
 * invoked with false.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import com.karta.R

class MethodUrlErrorHandler(private val fragment: MethodUrlFragment) : (Boolean) -> Unit {
    override fun invoke(hasError: Boolean) {
        fragment
            .binding
            .editField
            .error = if (hasError) fragment.getString(R.string.host_method_error) else null
    }

}
