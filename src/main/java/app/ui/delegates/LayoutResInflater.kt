/*
 * Inflates the given layout resource with the parent's context and layout params, without
 * attaching it, and returns the new view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object LayoutResInflater: Function2<ViewGroup,Int,View> {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
       return LayoutInflater.from(parent.context).inflate(layoutRes,parent,false)
    }

}
