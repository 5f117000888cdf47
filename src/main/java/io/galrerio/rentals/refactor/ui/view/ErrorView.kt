package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CardSectionBinding
import com.karta.R

/**
 * Error or empty state of a list screen: icon, title, description and an action button, filled by
 * [uicallbacks.BaseListStateView.showError].
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: CardSectionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_error_empty_screen, this, true)

    /** Handles a tapped link in the description; without it a tap retries. */
    var urlAction: ((String) -> Unit)? = null
}
