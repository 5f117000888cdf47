/*
 * Registers a ProfileSecurityBinder as the holder's bind step. It receives the retyped holder, the
 * ProfileSessionsViewModel and the ProfileSecurityMenuRefresher, and the same view model and
 * refresher go to every holder.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileSecurityMenuRefresher
import kotlin.Function1
import app.viewmodel.ProfileSessionsViewModel

class ProfileItemBinding(
    private val binder: ProfileSessionsViewModel,
    private val listener: ProfileSecurityMenuRefresher
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
holder.bind(ProfileSecurityBinder(holder.typed(), binder, listener))
}
}
