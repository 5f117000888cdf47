/*
 * Builds the stories row binding by inflating adapter_host_stories without attaching it. It
 * requires a header TextView and an rvList RecyclerView, then returns a RecyclerViewBinding of the
 * root ConstraintLayout and the list.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.karta.R

import app.databinding.RecyclerViewBinding
import androidx.viewbinding.ViewBindings

object StoriesViewBinder :
    Function2<LayoutInflater, ViewGroup, Any> {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): Any {
        val rootView = layoutInflater.inflate(R.layout.adapter_host_stories,
            root,
            false
        )
        // Tracks the id of the view being looked up, reported if it is missing
        var id = R.id.header
        val header = ViewBindings.findChildViewById<TextView>(rootView, R.id.header)
        if (header != null) {
            // id moves to rvList before that lookup, so the failure message names the view that
            // was actually missing.
            id = R.id.rvList
            val rvList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvList)
            if (rvList != null) {
                // header is only checked for presence and is not kept in the binding.
                return RecyclerViewBinding(rootView as ConstraintLayout, rvList)
            }
        }

        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(id)
            )
        )
    }
}
