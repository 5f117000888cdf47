/*
 * Closes the dialog it is handed, then sends a Success action carrying the menu view model's
 * apartment item back into that view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.content.DialogInterface
import io.galrerio.rentals.refactor.data.common.action.property.PropertiesMenuAction

internal class MenuSuccessDismissListener(
    private val fragment: PropertiesMenuFragment
    ) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        val model = fragment.menuViewModel
        model.sendAction(PropertiesMenuAction.Success(model.apartmentItem))
    }
}
