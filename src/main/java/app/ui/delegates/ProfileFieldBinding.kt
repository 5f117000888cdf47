/*
 * Registers a ProfileNotificationsDelegate as the holder's bind step. It is built from the holder
 * retyped by typed(), the fixed title and the NotificationSwitchListener, which are shared by
 * every holder this instance serves.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.fragment.profile.NotificationSwitchListener
import kotlin.Function1

class ProfileFieldBinding(
    private val title: String,
    private val callback: NotificationSwitchListener
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
holder.bind(ProfileNotificationsDelegate(holder.typed(), title, callback))
}
}
