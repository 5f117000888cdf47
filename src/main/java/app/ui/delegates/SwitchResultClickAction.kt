/*
 * Click action that reads the holder's current item when invoked and hands it to onClick, so a
 * recycled holder reports the item it shows at click time.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.SwitchViewBinding
import io.galrerio.rentals.refactor.data.SwitchResultItem
import kotlin.Function0

class SwitchResultClickAction(
    private val holder: AdapterDelegateViewBindingViewHolder<SwitchResultItem, SwitchViewBinding>,
    private val onClick: (SwitchResultItem) -> Unit
) : Function0<Unit> {
override fun invoke() {
val item = holder.item
onClick.invoke(item)
}
}
