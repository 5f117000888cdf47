/*
 * Supplies a LayoutInflater from the parent ViewGroup's context, so inflated views use that
 * context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function1

object ParentInflaterProvider3 : Function1<ViewGroup, LayoutInflater> {
override fun invoke(parent: ViewGroup): LayoutInflater {
return LayoutInflater.from(parent.context)
}
}
