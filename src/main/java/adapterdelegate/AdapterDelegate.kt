package adapterdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.delegates.bindingAdapterDelegate

/** AdapterDelegates' view-binding row delegate, under the parameter names the settings screens pass. */
fun AdapterDelegate(
    bindingInflatorFactory: (LayoutInflater, ViewGroup) -> Any,
    itemMatcher: (Nothing, Nothing, Int) -> Boolean,
    binderFunction: (Nothing) -> Unit,
    viewInflator: (ViewGroup) -> Any,
) = bindingAdapterDelegate(bindingInflatorFactory, itemMatcher, binderFunction, viewInflator)
