/*
 * Builds a SortDropdownBinding through its inflate method, using the inflater and parent the
 * delegate supplies.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SortDropdownBinding

/** Создаёт биндинг через [SortDropdownBinding.inflate]. */
object SessionsHeaderInflater : (LayoutInflater, ViewGroup) -> SortDropdownBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): SortDropdownBinding {
        return SortDropdownBinding.inflate(layoutInflater, viewGroup)
    }
}
