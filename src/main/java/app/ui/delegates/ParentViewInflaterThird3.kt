/*
 * Gives back the LayoutInflater for the context of the container, so inflated views get its theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflaterThird3 : (ViewGroup) -> LayoutInflater {

    override fun invoke(container: ViewGroup): LayoutInflater = LayoutInflater.from(container.context)
}
