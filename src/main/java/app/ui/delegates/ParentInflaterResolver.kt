/*
 * Class form of the same lookup: a LayoutInflater obtained from the parent's context on each call.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

class ParentInflaterResolver : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
