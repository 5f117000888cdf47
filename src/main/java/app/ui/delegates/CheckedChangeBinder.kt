/*
 * Sets up a multi-select filter row for a given holder: it installs a CheckedChangeListener on the
 * check box, then registers a FilterCheckBinder as the bind callback, and both get the same
 * FilterSelectListener.
 */
package app.ui.delegates

import app.databinding.FilterMultiSelectBinding as CheckBoxBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class CheckedChangeBinder(
    private val checkedHandler: FilterSelectListener
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {

        (holder.binding as CheckBoxBinding).apply {

            this.checkBox.setOnCheckedChangeListener(
                CheckedChangeListener(holder, checkedHandler)
            )

            holder.bind(FilterCheckBinder(holder.typed(), checkedHandler))

        }

    }
}
