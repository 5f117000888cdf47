/*
 * Inflates the search top-perfect head layout unattached and wraps its root in FrameBinding2; a
 * null from inflate ends in NullPointerException("rootView"), a root that is not a FrameLayout in
 * ClassCastException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.FrameBinding2
import com.karta.R

object TopPerfectHeadBinder :
    Function2<LayoutInflater, ViewGroup, FrameBinding2> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FrameBinding2 {
        val view = inflater.inflate(
            R.layout.adapter_search_top_perfect_head,
            parent,
            false
        ) ?: throw NullPointerException("rootView")
        return FrameBinding2(view as FrameLayout)
    }
}
