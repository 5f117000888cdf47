/*
 * Provides the list, error and progress views that BaseListStateView works with, all taken from a
 * data-bound view_load layout.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractErrorBinding
import com.karta.R
import uicallbacks.BaseListStateView

class LoadView(context: Context, attrs: AttributeSet?)
    : BaseListStateView(context, attrs, 0) {

    /**
     * attachToRoot is true, so the inflated layout is already a child of this view and needs no
     * addView.
     */
    val binding: AbstractErrorBinding = DataBindingUtil.inflate<AbstractErrorBinding>(LayoutInflater.from(context),  R.layout.view_load, this, true)

    override val recyclerView: KeyboardDismissingRecyclerView
        get() = binding.recyclerView
    override val errorView: ErrorView
        get() = binding.errorView
    override val progressBar: ProgressBar
        get() = binding.progressBar
}
