/*
 * Returns a LayoutInflater created from the parent's context, typed only as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object GenericViewInflater :  (ViewGroup) -> Any
{
    override fun invoke(parent: ViewGroup): Any
    {
        return LayoutInflater.from(parent.context)
    }

}
