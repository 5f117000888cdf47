package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DropdownStringBinding2

/** Inflates a drop-down host's filter row (FilterItemBinder's binding), for ViewClickListener's list. */
internal object FilterItemBindingFactory : (LayoutInflater, ViewGroup) -> DropdownStringBinding2 {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DropdownStringBinding2 =
        DropdownStringBinding2.inflate(inflater, parent)
}
