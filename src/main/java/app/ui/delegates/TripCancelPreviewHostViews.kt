package app.ui.delegates

import androidx.annotation.StringRes
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * The host cancellation preview's step 1 texts (TripCancelPreviewBinder4): an item's string
 * resource, alone or formatted with the item's value.
 */
internal fun AdapterDelegateViewBindingViewHolder<*, *>.resolve(@StringRes id: Int): String = getString(id)

internal fun AdapterDelegateViewBindingViewHolder<*, *>.resolveFormatted(@StringRes id: Int, vararg args: Any): String =
    getString(id, *args)
