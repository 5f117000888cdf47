/*
 * Used as a dialog callback: it closes the dialog, then reports success for the menu view model's
 * current apartment item through that view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.content.DialogInterface
import io.galrerio.rentals.refactor.data.common.action.property.PropertiesMenuAction

internal class MenuDismissListener(
    private val fragment: PropertiesMenuFragment
    ) : (DialogInterface) -> Unit {
    
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        val model = fragment.menuViewModel
        model.sendAction(PropertiesMenuAction.Success(model.apartmentItem))
    }
}
