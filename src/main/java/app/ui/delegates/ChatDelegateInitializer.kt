/*
 * Holder initializer that binds a LandingStoryDelegate built from holder.typed().
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

val ChatDelegateInitializer = { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
    holder.bind(
        LandingStoryDelegate(holder.typed())
    )
}
