package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Opens the flag or the reply screen for the review a row holds. */
interface ReviewReplyListener {
    fun openFlag(holder: AdapterDelegateViewBindingViewHolder<*, *>)
    fun openReply(holder: AdapterDelegateViewBindingViewHolder<*, *>)
}
