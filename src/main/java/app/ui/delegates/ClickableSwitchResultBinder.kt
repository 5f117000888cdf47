/*
 * Passes the holder's SwitchResultItem to onClick when invoked. The item is read at call time, so
 * a holder rebound to a new item reports that newer item.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.SwitchItemBinding
import io.galrerio.rentals.refactor.data.SwitchResultItem

class ClickableSwitchResultBinder(
    private val holder: AdapterViewHolder<SwitchResultItem, SwitchItemBinding>,
    private val onClick: (SwitchResultItem) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        val item = holder.item

        onClick(item)
    }
}
