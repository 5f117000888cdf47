package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.DropDownString

/** Receives the drop-down entry clicked. */
interface DropDownCallback {
    fun onDropDownSelected(item: DropDownString)
}
