package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.galrerio.rentals.refactor.data.AdapterEntity

/*
 * AdapterDelegates' list item delegates, taking their parts in the order the list code passes them
 * (the library's delegate classes are internal to it): how a row is inflated, which items it
 * shows, how a holder is set up, and which LayoutInflater the parent gives. The parts come as the
 * plain function objects of this package, so each is cast to the type the library wants.
 */

/** A row with a view binding, made by [userViewBinder]. */
@Suppress("UNCHECKED_CAST")
fun bindingAdapterDelegate(
    userViewBinder: (LayoutInflater, ViewGroup) -> Any,
    payloadMatcher: (Nothing, Nothing, Int) -> Boolean,
    dataUpdate: (Nothing) -> Unit,
    viewBinder: (ViewGroup) -> Any?,
): AdapterDelegate<List<AdapterEntity>> = adapterDelegateViewBinding<AdapterEntity, AdapterEntity, ViewBinding>(
    { inflater, parent -> userViewBinder(inflater, parent) as ViewBinding },
    payloadMatcher as (AdapterEntity, List<AdapterEntity>, Int) -> Boolean,
    { parent -> viewBinder(parent) as LayoutInflater },
    dataUpdate as AdapterDelegateViewBindingViewHolder<AdapterEntity, ViewBinding>.() -> Unit,
)

/** A row inflated from the layout resource [layout]. */
@Suppress("UNCHECKED_CAST")
fun layoutAdapterDelegate(
    layout: Int,
    on: (Nothing, Nothing, Int) -> Boolean,
    block: (Nothing) -> Unit,
    layoutInflater: (ViewGroup, Int) -> View,
): AdapterDelegate<List<AdapterEntity>> = adapterDelegate<AdapterEntity, AdapterEntity>(
    layout,
    on as (AdapterEntity, List<AdapterEntity>, Int) -> Boolean,
    layoutInflater,
    block as AdapterDelegateViewHolder<AdapterEntity>.() -> Unit,
)

/**
 * The holder as the binder built around it expects it: the list code hands each holder on with its
 * item and binding types unknown, and only the delegate's own rows reach its binders.
 */
@Suppress("UNCHECKED_CAST")
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<*, *>.typed(): AdapterDelegateViewBindingViewHolder<I, V> =
    this as AdapterDelegateViewBindingViewHolder<I, V>

/** The holder's string resource under the short name the row binders read (GuestNameAdultBinder, LandingStoryDelegate). */
fun AdapterDelegateViewBindingViewHolder<*, *>.string(id: Int): String = getString(id)

/** The same for a row inflated from a layout resource. */
@Suppress("UNCHECKED_CAST")
fun <I> AdapterDelegateViewHolder<*>.typed(): AdapterDelegateViewHolder<I> = this as AdapterDelegateViewHolder<I>
