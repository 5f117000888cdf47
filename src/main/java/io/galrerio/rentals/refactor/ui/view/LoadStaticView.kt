package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import app.databinding.BaseListBinding
import com.karta.R
import uicallbacks.BaseListStateView

class LoadStaticView(context: Context, attrs: AttributeSet?)
    : BaseListStateView(context, attrs, 0) {

    /**
     * view_load_static_list is inflated and added, so the layout becomes a child of this view. The overrides
     * below expose its list, error and progress views.
     */
    val binding: BaseListBinding = app.databinding.NestedListBinding(null, LayoutInflater.from(context).inflate(R.layout.view_load_static_list, this, false).also { addView(it) })

    override val recyclerView: KeyboardDismissingRecyclerView
        get() = binding.listView
    override val errorView: ErrorView
        get() = binding.errorView
    override val progressBar: ProgressBar
        get() = binding.progressBar
}
