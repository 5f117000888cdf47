/*
 * Runs once for each created beds-section holder, giving the action view a click listener built
 * from onClick and the number 2, then registering a SleepingArrangementBinder that gets both
 * callbacks.
 */
package app.ui.delegates

import app.databinding.BedsSectionBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class TextActionDelegate(
    private val onClick: Function0<Unit>,
    private val onTextClick: Function1<String, Unit>
):Function1<AdapterDelegateViewBindingViewHolder<*,*>,Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The cast requires the holder's binding to be a BedsSectionBinding.
        val binding = holder.binding as BedsSectionBinding
        binding.actionView.setOnClickListener(ClickActionListener2(onClick, 2))
        holder.bind(SleepingArrangementBinder(holder.typed(),onClick,onTextClick))
    }
}
