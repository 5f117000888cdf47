package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object BindingDelegate : (Any?) -> Unit {

    /**
     * Any holder that is not a AdapterDelegateViewBindingViewHolder, including null, throws on the cast.
     */
    override fun invoke(holder: Any?) {
        (holder as AdapterDelegateViewBindingViewHolder<*, *>).bind(TripReviewBinder(holder.typed()))
    }
}
