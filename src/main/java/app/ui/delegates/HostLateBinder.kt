package app.ui.delegates

import app.databinding.ListMenuItemBinding
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

class HostLateBinder(
    private val holder: jd.b_2<HostCalendarHowLateData, ListMenuItemBinding>,
    private val listener: HowLateListener
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val res = holder.s().text
        // The item's text is a string resource id, resolved on every bind.
        holder.z.textView.text = holder.v.getString(res)
        holder.z.textView.setOnClickListener(ClickAction(listener, holder, 3))
    }
}
