package app.ui.delegates

import adapter.AdapterViewHolder

object ResultDelegateInitializer : Function1<AdapterViewHolder<*, *>, Unit> {
    override fun invoke(p: AdapterViewHolder<*, *>) {
        // Gives every holder a DropDownStringBinder without inspecting the holder.
        p.setBinder(DropDownStringBinder(p))
    }
}
