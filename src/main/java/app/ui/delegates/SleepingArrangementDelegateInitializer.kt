package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Sets up a paragraph of a listing's booking conditions: each bind shows its text. */
object SleepingArrangementDelegateInitializer : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(BookingConditionsBinder(holder.typed()))
    }
}
