/*
 * Binds a HostCalendarHowLateData menu row. The item's text is a string resource id resolved with
 * the holder's context, and a tap on the text reports to the listener with this holder and code 3.
 */
package app.ui.delegates

import app.databinding.ListMenuItemBinding
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.DelegateClickListener3 as ClickAction

class HostLateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<HostCalendarHowLateData, ListMenuItemBinding>,
    private val listener: HowLateListener
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val res = holder.item.text
        holder.binding.textView.text = holder.context.getString(res)
        holder.binding.textView.setOnClickListener(ClickAction(listener, holder, 3))
    }
}
